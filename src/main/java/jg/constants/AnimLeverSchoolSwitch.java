/*
 * Declares the same CELLAR_ names and values as AnimLeverCellarSwitch and AnimLeverGenericSwitch.
 * The three interfaces stay equal only while all of them are edited together.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimLeverSchoolSwitch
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

    // Turning on or off takes 550 across 4 frames, about 137.5 per frame, and plays once. The
    // resting states stay at 1 frame for 100.
    public static final int DURATION_CELLAR_SWITCH_TURNING_ON = 550;
    public static final int FRAME_COUNT_CELLAR_SWITCH_TURNING_ON = 4;
    public static final int LOOP_COUNT_CELLAR_SWITCH_TURNING_ON = 1;

    public static final int DURATION_CELLAR_SWITCH_TURNING_OFF = 550;
    public static final int FRAME_COUNT_CELLAR_SWITCH_TURNING_OFF = 4;
    public static final int LOOP_COUNT_CELLAR_SWITCH_TURNING_OFF = 1;

    public static final int FRAME_FRAME_UNNAMED_004 = 3;
}
