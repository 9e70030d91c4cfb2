/*
 * Declares 44 int constants valued 0 through 43, consecutive and distinct, with each value equal
 * to the constant's position in the list; the numbers are compiled into the classes that read
 * them.
 */
package jg.constants;

public interface GobSolomon {
    /**
     * UNNAMED_002 takes 0 and UNNAMED_001 takes 1, so value order departs from suffix order from
     * the very first entry.
     */
    static final int UNNAMED_002 = 0;
    static final int UNNAMED_001 = 1;
    static final int UNNAMED_002_SPLIT_PART2 = 2;
    static final int UNNAMED_002_SPLIT_PART2_SPLIT_PART2 = 3;
    static final int UNNAMED_003 = 4;
    static final int UNNAMED_010 = 5;
    /**
     * PART3 can come before PART2: UNNAMED_003_SPLIT_PART3 is 6 and UNNAMED_003_SPLIT_PART2 is 7,
     * and the same happens for UNNAMED_004 at 11 and 12.
     */
    static final int UNNAMED_003_SPLIT_PART3 = 6;
    static final int UNNAMED_003_SPLIT_PART2 = 7;
    static final int UNNAMED_003_SPLIT_PART2_SPLIT_PART2 = 8;
    static final int UNNAMED_004 = 9;
    static final int UNNAMED_009 = 10;
    static final int UNNAMED_004_SPLIT_PART3 = 11;
    static final int UNNAMED_004_SPLIT_PART2 = 12;
    static final int UNNAMED_007 = 13;
    static final int UNNAMED_007_SPLIT_PART2 = 14;
    static final int UNNAMED_007_SPLIT_PART3 = 15;
    static final int UNNAMED_005 = 16;
    static final int UNNAMED_005_SPLIT_PART2 = 17;
    static final int UNNAMED_005_SPLIT_PART3 = 18;
    static final int UNNAMED_008 = 19;
    static final int UNNAMED_008_SPLIT_PART2 = 20;
    static final int UNNAMED_008_SPLIT_PART2_SPLIT_PART2 = 21;
    static final int UNNAMED_006 = 22;
    static final int UNNAMED_006_SPLIT_PART2 = 23;
    static final int UNNAMED_006_SPLIT_PART2_SPLIT_PART2 = 24;
    static final int UNNAMED_006_SPLIT_PART2_SPLIT_PART2_SPLIT_PART2 = 25;
    static final int UNNAMED_006_SPLIT_PART2_SPLIT_PART2_SPLIT_PART3 = 26;
    static final int UNNAMED_025 = 27;
    static final int UNNAMED_368 = 28;
    static final int UNNAMED_019 = 29;
    static final int UNNAMED_347 = 30;
    static final int UNNAMED_158 = 31;
    static final int UNNAMED_133 = 32;
    static final int UNNAMED_134 = 33;
    static final int UNNAMED_162 = 34;
    static final int UNNAMED_152 = 35;
    static final int UNNAMED_105 = 36;
    static final int UNNAMED_071 = 37;
    static final int UNNAMED_236 = 38;
    static final int UNNAMED_259 = 39;
    /**
     * UNNAMED_179 and its three SPLIT_PART names close the list at 40 to 43, four values, with 43
     * the highest in use.
     */
    static final int UNNAMED_179 = 40;
    static final int UNNAMED_179_SPLIT_PART2 = 41;
    static final int UNNAMED_179_SPLIT_PART3 = 42;
    static final int UNNAMED_179_SPLIT_PART4 = 43;
}
