/*
 * Maps 13 int names to the values 0 through 12, one each in declaration order; UNNAMED_008 and its
 * SPLIT_PART2 take 2 and 3, ahead of UNNAMED_002 at 4.
 */
package jg.constants;

public interface GobSnakeFood {
    static final int UNNAMED_001 = 0;
    static final int UNNAMED_001_SPLIT_PART2 = 1;
    static final int UNNAMED_008 = 2;
    static final int UNNAMED_008_SPLIT_PART2 = 3;
    static final int UNNAMED_002 = 4;
    static final int UNNAMED_002_SPLIT_PART2 = 5;
    static final int UNNAMED_003 = 6;
    static final int UNNAMED_004 = 7;
    static final int UNNAMED_005 = 8;
    static final int UNNAMED_006 = 9;
    static final int UNNAMED_007 = 10;
    static final int UNNAMED_009 = 11;
    static final int UNNAMED_009_SPLIT_PART2 = 12;
}
