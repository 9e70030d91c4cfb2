/*
 * Defines four state IDs, 0 to 3, each with its timing. The two POINTER states have 7 frames and a
 * loop count of -1, while the two FADED states hold 1 frame and play once.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimMenuarrows
{
    public static final int LEFT_POINTER = 0;
    public static final int RIGHT_POINTER = 1;
    public static final int LEFT_FADED = 2;
    public static final int RIGHT_FADED = 3;

    public static final int DURATION_LEFT_POINTER = 360;
    public static final int FRAME_COUNT_LEFT_POINTER = 7;
    // Among these four states, -1 is the only loop count that is not 1. A duration of 360 over 7
    // frames averages about 51.4 per frame.
    public static final int LOOP_COUNT_LEFT_POINTER = -1;
    
    public static final int DURATION_RIGHT_POINTER = 360;
    public static final int FRAME_COUNT_RIGHT_POINTER = 7;
    public static final int LOOP_COUNT_RIGHT_POINTER = -1;

    public static final int DURATION_LEFT_FADED = 100;
    public static final int FRAME_COUNT_LEFT_FADED = 1;
    public static final int LOOP_COUNT_LEFT_FADED = 1;

    public static final int DURATION_RIGHT_FADED = 100;
    public static final int FRAME_COUNT_RIGHT_FADED = 1;
    public static final int LOOP_COUNT_RIGHT_FADED = 1;
}
