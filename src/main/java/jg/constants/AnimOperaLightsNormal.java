/*
 * Has the same timing as AnimOperaLightsBright: one state, ID 0, lasting 3890 over 30 frames with
 * a loop count of -1.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimOperaLightsNormal
{
    public static final int LIGHT_ANIMATED = 0;
    
    public static final int DURATION_LIGHT_ANIMATED = 3890;
    public static final int FRAME_COUNT_LIGHT_ANIMATED = 30;
    public static final int LOOP_COUNT_LIGHT_ANIMATED = -1;

    // Compared with AnimOperaLightsBright, the copy values are in the other order here: COPY003 is
    // 1 and COPY002 is 2.
    public static final int FRAME_FRAME_UNNAMED_019 = 0;
    public static final int FRAME_FRAME_UNNAMED_019_COPY003 = 1;
    public static final int FRAME_FRAME_UNNAMED_019_COPY002 = 2;
}
