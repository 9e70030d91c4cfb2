/*
 * Declares 22 int constants, 0 to 21, as one group per FRAME_ number followed by its split parts.
 * Each frame's group starts where the previous one ended, so FRAME_2 begins at 3 after FRAME_1's
 * three values.
 */
package jg.constants;

public interface GobJavagroundLogo {

    public static final int FRAME_1 = 0;

    public static final int FRAME_1_SPLIT_PART2 = 1;

    public static final int FRAME_1_SPLIT_PART3 = 2;

    public static final int FRAME_2 = 3;

    public static final int FRAME_2_SPLIT_PART2 = 4;

    public static final int FRAME_2_SPLIT_PART3 = 5;

    public static final int FRAME_3 = 6;

    public static final int FRAME_3_SPLIT_PART2 = 7;

    public static final int FRAME_3_SPLIT_PART3 = 8;

    public static final int FRAME_3_SPLIT_PART4 = 9;

    public static final int FRAME_4 = 10;

    public static final int FRAME_4_SPLIT_PART2 = 11;

    public static final int FRAME_4_SPLIT_PART3 = 12;

    public static final int FRAME_4_SPLIT_PART4 = 13;

    /**
     * Frames 5, 6 and 7 have no split parts and take the single values 14, 15 and 16. Frames 3, 4
     * and 8 span four values each, and FRAME_9 at 21 is the last.
     */
    public static final int FRAME_5 = 14;

    public static final int FRAME_6 = 15;

    public static final int FRAME_7 = 16;

    public static final int FRAME_8 = 17;

    public static final int FRAME_8_SPLIT_PART2 = 18;

    public static final int FRAME_8_SPLIT_PART3 = 19;

    public static final int FRAME_8_SPLIT_PART4 = 20;

    public static final int FRAME_9 = 21;

}
