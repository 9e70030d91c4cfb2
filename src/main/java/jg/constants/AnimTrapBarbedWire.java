/*
 * Three states of one trap each get a clip index, duration, frame count and loop count. The
 * interface also defines hit collision box type 0 and one named frame index, and each of these has
 * its own numbering apart from the clip indices.
 */
package jg.constants;

public interface AnimTrapBarbedWire{

	public static final int BARBED_WIRE=0;
	public static final int BARBED_WIRE_TRIGGERING=1;
	public static final int BARBED_WIRE_TRIGGERED=2;
	
	
	//Collision box types
	public static final int COLLISION_BOX_TYPE_HIT=0;

	/**
	 * All three clips have the same timing: one frame lasting 100 with a loop count of 1. Changing
	 * one of them alone ends that equality.
	 */
	public static final int DURATION_BARBED_WIRE=100;
	public static final int FRAME_COUNT_BARBED_WIRE=1;
	public static final int LOOP_COUNT_BARBED_WIRE=1;
	public static final int DURATION_BARBED_WIRE_TRIGGERING=100;
	public static final int FRAME_COUNT_BARBED_WIRE_TRIGGERING=1;
	public static final int LOOP_COUNT_BARBED_WIRE_TRIGGERING=1;
	public static final int DURATION_BARBED_WIRE_TRIGGERED=100;
	public static final int FRAME_COUNT_BARBED_WIRE_TRIGGERED=1;
	public static final int LOOP_COUNT_BARBED_WIRE_TRIGGERED=1;
	
	//Frames
	public static final int FRAME_FRAME_UNNAMED_026=0;
	

}
