/*
 * Defines four state IDs, 0 to 3, each with a duration, a frame count and a loop count. Each of
 * these values is equal to the matching value in AnimLeverCellarPlate, which also declares two
 * FRAME_ values that this interface does not.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimLeverGenericPlate
{
    public static final int PRESSURE_PLATE_OFF = 0;
    public static final int PRESSURE_PLATE_ON = 1;
    public static final int PRESSURE_PLATE_TURNING_ON = 2;
    public static final int PRESSURE_PLATE_TURNING_OFF = 3;

    public static final int DURATION_PRESSURE_PLATE_OFF = 100;
    public static final int FRAME_COUNT_PRESSURE_PLATE_OFF = 1;
    public static final int LOOP_COUNT_PRESSURE_PLATE_OFF = 1;

    public static final int DURATION_PRESSURE_PLATE_ON = 100;
    public static final int FRAME_COUNT_PRESSURE_PLATE_ON = 1;
    public static final int LOOP_COUNT_PRESSURE_PLATE_ON = 1;

    // The 150 transition is split over 2 frames, an average of 75 each, while both resting states
    // hold 1 frame for 100.
    public static final int DURATION_PRESSURE_PLATE_TURNING_ON = 150;
    public static final int FRAME_COUNT_PRESSURE_PLATE_TURNING_ON = 2;
    public static final int LOOP_COUNT_PRESSURE_PLATE_TURNING_ON = 1;

    public static final int DURATION_PRESSURE_PLATE_TURNING_OFF = 150;
    public static final int FRAME_COUNT_PRESSURE_PLATE_TURNING_OFF = 2;
    public static final int LOOP_COUNT_PRESSURE_PLATE_TURNING_OFF = 1;
}
