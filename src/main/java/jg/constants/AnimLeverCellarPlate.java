/*
 * Defines int constants for an animation with four states, IDs 0 to 3, followed by a duration, a
 * frame count and a loop count for each state, and then two FRAME_ values.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimLeverCellarPlate
{
    public static final int CELLAR_PRESSURE_PLATE_OFF = 0;
    public static final int CELLAR_PRESSURE_PLATE_ON = 1;
    public static final int CELLAR_PRESSURE_PLATE_TURNING_ON = 2;
    public static final int CELLAR_PRESSURE_PLATE_TURNING_OFF = 3;

    public static final int DURATION_CELLAR_PRESSURE_PLATE_OFF = 100;
    public static final int FRAME_COUNT_CELLAR_PRESSURE_PLATE_OFF = 1;
    public static final int LOOP_COUNT_CELLAR_PRESSURE_PLATE_OFF = 1;

    public static final int DURATION_CELLAR_PRESSURE_PLATE_ON = 100;
    public static final int FRAME_COUNT_CELLAR_PRESSURE_PLATE_ON = 1;
    public static final int LOOP_COUNT_CELLAR_PRESSURE_PLATE_ON = 1;

    // Each transition state lasts 150, while each resting state lasts 100. The 150 is spread over
    // 2 frames, an average of 75 per frame, and each resting state shows only 1 frame.
    public static final int DURATION_CELLAR_PRESSURE_PLATE_TURNING_ON = 150;
    public static final int FRAME_COUNT_CELLAR_PRESSURE_PLATE_TURNING_ON = 2;
    public static final int LOOP_COUNT_CELLAR_PRESSURE_PLATE_TURNING_ON = 1;

    public static final int DURATION_CELLAR_PRESSURE_PLATE_TURNING_OFF = 150;
    public static final int FRAME_COUNT_CELLAR_PRESSURE_PLATE_TURNING_OFF = 2;
    public static final int LOOP_COUNT_CELLAR_PRESSURE_PLATE_TURNING_OFF = 1;

    // These two FRAME_ values, 0 and 1, use the same numbers as the OFF and ON state IDs above.
    public static final int FRAME_FRAME_UNNAMED_003 = 0;
    public static final int FRAME_FRAME_UNNAMED_002 = 1;
}
