/*
 * The falling rocks trap's three clips get an index and timing values each, and the interface
 * defines hit collision box type 0. Only the triggering clip has more than one frame: 10 frames
 * over 2205, about 220 per frame on average. The other two clips are single frames lasting 100.
 */
package jg.constants;

public interface AnimTrapRocks{

	public static final int FALLING_ROCKS=0;
	public static final int FALLING_ROCKS_TRIGGERING=1;
	public static final int FALLING_ROCKS_TRIGGERED=2;
	
	
	//Collision box types
	public static final int COLLISION_BOX_TYPE_HIT=0;

	public static final int DURATION_FALLING_ROCKS=100;
	public static final int FRAME_COUNT_FALLING_ROCKS=1;
	public static final int LOOP_COUNT_FALLING_ROCKS=1;
	public static final int DURATION_FALLING_ROCKS_TRIGGERING=2205;
	public static final int FRAME_COUNT_FALLING_ROCKS_TRIGGERING=10;
	public static final int LOOP_COUNT_FALLING_ROCKS_TRIGGERING=1;
	public static final int DURATION_FALLING_ROCKS_TRIGGERED=100;
	public static final int FRAME_COUNT_FALLING_ROCKS_TRIGGERED=1;
	public static final int LOOP_COUNT_FALLING_ROCKS_TRIGGERED=1;
	

}
