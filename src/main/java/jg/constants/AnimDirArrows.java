/*
 * Constants for four arrow animations, ids 0 to 3, all sharing duration 451, 7 frames and loop
 * count -1, followed by three frame indices.
 */
package jg.constants;

public interface AnimDirArrows {
	public static final int ARROW_RIGHT = 0;
	public static final int ARROW_LEFT = 1;
	public static final int ARROW_UP = 2;
	public static final int ARROW_DOWN = 3;
	public static final int DURATION_ARROW_RIGHT = 451;
	public static final int FRAME_COUNT_ARROW_RIGHT = 7;
	public static final int LOOP_COUNT_ARROW_RIGHT = -1;
	public static final int DURATION_ARROW_LEFT = 451;
	public static final int FRAME_COUNT_ARROW_LEFT = 7;
	public static final int LOOP_COUNT_ARROW_LEFT = -1;
	public static final int DURATION_ARROW_UP = 451;
	public static final int FRAME_COUNT_ARROW_UP = 7;
	public static final int LOOP_COUNT_ARROW_UP = -1;
	public static final int DURATION_ARROW_DOWN = 451;
	public static final int FRAME_COUNT_ARROW_DOWN = 7;
	public static final int LOOP_COUNT_ARROW_DOWN = -1;
	
	/**
	 * Frame indices 0, 1 and 2 are a separate numbering from the arrow ids above, though the
	 * values coincide with ARROW_RIGHT to ARROW_UP.
	 */
	public static final int FRAME_FRAME_UNNAMED_001 = 0; //no collision boxes for this frame
	public static final int FRAME_FRAME_UNNAMED_001_COPY002 = 1; //no collision boxes for this frame
	public static final int FRAME_FRAME_UNNAMED_003 = 2; //no collision boxes for this frame
}
