/*
 * Defines one state, ID 0, lasting 3890 over 30 frames with a loop count of -1, plus three FRAME_
 * values.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimOperaLightsBright
{
    public static final int LIGHT_ANIMATED = 0;
    
    // A duration of 3890 over 30 frames averages about 129.7 per frame.
    public static final int DURATION_LIGHT_ANIMATED = 3890;
    public static final int FRAME_COUNT_LIGHT_ANIMATED = 30;
    public static final int LOOP_COUNT_LIGHT_ANIMATED = -1;

    public static final int FRAME_FRAME_UNNAMED_021 = 0;
    public static final int FRAME_FRAME_UNNAMED_021_COPY002 = 1;
    public static final int FRAME_FRAME_UNNAMED_021_COPY003 = 2;
}
