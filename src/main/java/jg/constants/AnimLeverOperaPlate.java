/*
 * Repeats the names and values of AnimLeverGenericPlate exactly: state IDs 0 to 3, then a
 * duration, a frame count and a loop count for each state, with no FRAME_ values.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimLeverOperaPlate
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

    // Both transition states last 150 over 2 frames, an average of 75 each, and every state in
    // this interface has a loop count of 1.
    public static final int DURATION_PRESSURE_PLATE_TURNING_ON = 150;
    public static final int FRAME_COUNT_PRESSURE_PLATE_TURNING_ON = 2;
    public static final int LOOP_COUNT_PRESSURE_PLATE_TURNING_ON = 1;

    public static final int DURATION_PRESSURE_PLATE_TURNING_OFF = 150;
    public static final int FRAME_COUNT_PRESSURE_PLATE_TURNING_OFF = 2;
    public static final int LOOP_COUNT_PRESSURE_PLATE_TURNING_OFF = 1;
}
