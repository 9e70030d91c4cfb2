/*
 * Three clips of one sprite set get an index each, plus a duration, frame count and loop count.
 * SOLOMON has a loop count of -1. PIT_RESCUE (42 frames in 3622) and PIT_RESCUE_B (3 frames in
 * 1001) use 1.
 */
package jg.constants;

public interface AnimSolomon{

	public static final int SOLOMON=0;
	public static final int PIT_RESCUE=1;
	public static final int PIT_RESCUE_B=2;

	public static final int DURATION_SOLOMON=600;
	public static final int FRAME_COUNT_SOLOMON=6;
	public static final int LOOP_COUNT_SOLOMON=-1;
	public static final int DURATION_PIT_RESCUE=3622;
	public static final int FRAME_COUNT_PIT_RESCUE=42;
	public static final int LOOP_COUNT_PIT_RESCUE=1;
	public static final int DURATION_PIT_RESCUE_B=1001;
	public static final int FRAME_COUNT_PIT_RESCUE_B=3;
	public static final int LOOP_COUNT_PIT_RESCUE_B=1;
	

}
