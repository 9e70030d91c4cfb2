/*
 * Two single-frame clips, SAYA_BACKGROUND and TITLE, each last 100 with a loop count of 1. They
 * use the same layout of index plus timing values as the other Anim interfaces.
 */
package jg.constants;

public interface AnimTitle{

	public static final int SAYA_BACKGROUND=0;
	public static final int TITLE=1;

	public static final int DURATION_SAYA_BACKGROUND=100;
	public static final int FRAME_COUNT_SAYA_BACKGROUND=1;
	public static final int LOOP_COUNT_SAYA_BACKGROUND=1;
	public static final int DURATION_TITLE=100;
	public static final int FRAME_COUNT_TITLE=1;
	public static final int LOOP_COUNT_TITLE=1;
	

}
