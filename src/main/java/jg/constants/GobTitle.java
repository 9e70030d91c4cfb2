/*
 * Names 24 int constants, 0 through 23, in declaration order with no gaps or repeats.
 */
package jg.constants;

public interface GobTitle {
    static final int LOGO_TOP = 0;
    /**
     * TITLE and its PART2 to PART8 names take the values 1 to 8, so part n of TITLE has the value
     * n.
     */
    static final int TITLE = 1;
    static final int TITLE_SPLIT_PART2 = 2;
    static final int TITLE_SPLIT_PART3 = 3;
    static final int TITLE_SPLIT_PART4 = 4;
    static final int TITLE_SPLIT_PART5 = 5;
    static final int TITLE_SPLIT_PART6 = 6;
    static final int TITLE_SPLIT_PART7 = 7;
    static final int TITLE_SPLIT_PART8 = 8;
    static final int SAYA = 9;
    /**
     * SAYA_SPLIT_PART2_COPY002 at 10 is a separate constant from SAYA_SPLIT_PART2 at 17, which is
     * followed by its own SPLIT_PART2 to PART7 names at 18 to 23.
     */
    static final int SAYA_SPLIT_PART2_COPY002 = 10;
    static final int SAYA_SPLIT_PART3 = 11;
    static final int SAYA_SPLIT_PART4 = 12;
    static final int SAYA_SPLIT_PART5 = 13;
    static final int SAYA_SPLIT_PART6 = 14;
    static final int SAYA_SPLIT_PART7 = 15;
    static final int SAYA_SPLIT_PART8 = 16;
    static final int SAYA_SPLIT_PART2 = 17;
    static final int SAYA_SPLIT_PART2_SPLIT_PART2 = 18;
    static final int SAYA_SPLIT_PART2_SPLIT_PART3 = 19;
    static final int SAYA_SPLIT_PART2_SPLIT_PART4 = 20;
    static final int SAYA_SPLIT_PART2_SPLIT_PART5 = 21;
    static final int SAYA_SPLIT_PART2_SPLIT_PART6 = 22;
    static final int SAYA_SPLIT_PART2_SPLIT_PART7 = 23;
}
