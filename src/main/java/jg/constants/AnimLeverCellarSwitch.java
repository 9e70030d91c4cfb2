/*
 * Defines four state IDs, 0 to 3, each with a duration, a frame count and a loop count, followed
 * by a single FRAME_ value.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimLeverCellarSwitch
{
    public static final int CELLAR_SWITCH_OFF = 0;
    public static final int CELLAR_SWITCH_ON = 1;
    public static final int CELLAR_SWITCH_TURNING_ON = 2;
    public static final int CELLAR_SWITCH_TURNING_OFF = 3;

    public static final int DURATION_CELLAR_SWITCH_OFF = 100;
    public static final int FRAME_COUNT_CELLAR_SWITCH_OFF = 1;
    public static final int LOOP_COUNT_CELLAR_SWITCH_OFF = 1;

    public static final int DURATION_CELLAR_SWITCH_ON = 100;
    public static final int FRAME_COUNT_CELLAR_SWITCH_ON = 1;
    public static final int LOOP_COUNT_CELLAR_SWITCH_ON = 1;

    // Each transition lasts 550 over 4 frames, an average of 137.5 per frame, and plays once. Each
    // resting state shows 1 frame for 100.
    public static final int DURATION_CELLAR_SWITCH_TURNING_ON = 550;
    public static final int FRAME_COUNT_CELLAR_SWITCH_TURNING_ON = 4;
    public static final int LOOP_COUNT_CELLAR_SWITCH_TURNING_ON = 1;

    public static final int DURATION_CELLAR_SWITCH_TURNING_OFF = 550;
    public static final int FRAME_COUNT_CELLAR_SWITCH_TURNING_OFF = 4;
    public static final int LOOP_COUNT_CELLAR_SWITCH_TURNING_OFF = 1;

    // Its value, 3, is the same number as the CELLAR_SWITCH_TURNING_OFF state ID.
    public static final int FRAME_FRAME_UNNAMED_004 = 3;
}
