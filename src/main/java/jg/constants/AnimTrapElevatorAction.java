/*
 * The elevator trap's three clips get an index and timing values each, and the interface defines
 * hit collision box type 0, the same value the other trap interfaces use. ELEVATOR_TRIGGERING runs
 * 20 frames over 1400, an average of 70 per frame.
 */
package jg.constants;

public interface AnimTrapElevatorAction{

	public static final int ELEVATOR=0;
	public static final int ELEVATOR_TRIGGERING=1;
	public static final int ELEVATOR_TRIGGERED=2;
	
	
	//Collision box types
	public static final int COLLISION_BOX_TYPE_HIT=0;

	public static final int DURATION_ELEVATOR=50;
	public static final int FRAME_COUNT_ELEVATOR=1;
	public static final int LOOP_COUNT_ELEVATOR=1;
	public static final int DURATION_ELEVATOR_TRIGGERING=1400;
	public static final int FRAME_COUNT_ELEVATOR_TRIGGERING=20;
	public static final int LOOP_COUNT_ELEVATOR_TRIGGERING=1;
	public static final int DURATION_ELEVATOR_TRIGGERED=100;
	public static final int FRAME_COUNT_ELEVATOR_TRIGGERED=1;
	/**
	 * Among the trap interfaces here, ELEVATOR_TRIGGERED is the only clip with a loop count of -1.
	 */
	public static final int LOOP_COUNT_ELEVATOR_TRIGGERED=-1;
	

}
