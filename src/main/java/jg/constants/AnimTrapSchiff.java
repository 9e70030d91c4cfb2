/*
 * The assault trap's three clips get an index and timing values each, and the interface defines
 * hit collision box type 0. SCHIFF_ASSAULT_TRIGGERING runs 23 frames over 1210, about 53 per
 * frame. The other two clips are single frames lasting 100 with a loop count of 1.
 */
package jg.constants;

public interface AnimTrapSchiff{

	public static final int SCHIFF_ASSAULT=0;
	public static final int SCHIFF_ASSAULT_TRIGGERING=1;
	public static final int SCHIFF_ASSAULT_TRIGGERED=2;
	
	
	//Collision box types
	public static final int COLLISION_BOX_TYPE_HIT=0;

	public static final int DURATION_SCHIFF_ASSAULT=100;
	public static final int FRAME_COUNT_SCHIFF_ASSAULT=1;
	public static final int LOOP_COUNT_SCHIFF_ASSAULT=1;
	public static final int DURATION_SCHIFF_ASSAULT_TRIGGERING=1210;
	public static final int FRAME_COUNT_SCHIFF_ASSAULT_TRIGGERING=23;
	public static final int LOOP_COUNT_SCHIFF_ASSAULT_TRIGGERING=1;
	public static final int DURATION_SCHIFF_ASSAULT_TRIGGERED=100;
	public static final int FRAME_COUNT_SCHIFF_ASSAULT_TRIGGERED=1;
	public static final int LOOP_COUNT_SCHIFF_ASSAULT_TRIGGERED=1;
	
	

}
