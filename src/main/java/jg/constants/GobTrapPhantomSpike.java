/*
 * Declares 21 int constants, 0 through 20, in order, grouped by name prefix into consecutive runs.
 */
package jg.constants;

public interface GobTrapPhantomSpike {
    /**
     * UNNAMED_001 to UNNAMED_004 each take two values, the base name and then SPLIT_PART2, so
     * UNNAMED_00k starts at 2(k-1); for example, UNNAMED_003 is 4.
     */
    static final int UNNAMED_001 = 0;
    static final int UNNAMED_001_SPLIT_PART2 = 1;
    static final int UNNAMED_002 = 2;
    static final int UNNAMED_002_SPLIT_PART2 = 3;
    static final int UNNAMED_003 = 4;
    static final int UNNAMED_003_SPLIT_PART2 = 5;
    static final int UNNAMED_004 = 6;
    static final int UNNAMED_004_SPLIT_PART2 = 7;
    /**
     * UNNAMED_005 spans five values, 8 to 12, including two nested names, and UNNAMED_006 and
     * UNNAMED_007 then take four each, 13 to 16 and 17 to 20.
     */
    static final int UNNAMED_005 = 8;
    static final int UNNAMED_005_SPLIT_PART2 = 9;
    static final int UNNAMED_005_SPLIT_PART3 = 10;
    static final int UNNAMED_005_SPLIT_PART3_SPLIT_PART2 = 11;
    static final int UNNAMED_005_SPLIT_PART3_SPLIT_PART3 = 12;
    static final int UNNAMED_006 = 13;
    static final int UNNAMED_006_SPLIT_PART2 = 14;
    static final int UNNAMED_006_SPLIT_PART3 = 15;
    static final int UNNAMED_006_SPLIT_PART4 = 16;
    static final int UNNAMED_007 = 17;
    static final int UNNAMED_007_SPLIT_PART2 = 18;
    static final int UNNAMED_007_SPLIT_PART3 = 19;
    static final int UNNAMED_007_SPLIT_PART4 = 20;
}
