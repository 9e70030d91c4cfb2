/*
 * Declares 17 int constants numbered 0 to 16 with no gaps. The suffixes run out of order at the
 * start, so UNNAMED_001 is 4 and UNNAMED_017 is 0. Only from UNNAMED_004 onward does each suffix
 * map to suffix plus 2, e.g. UNNAMED_014 is 16.
 */
package jg.constants;

public interface GobDoorSchool {

    public static final int UNNAMED_017 = 0;

    public static final int UNNAMED_018 = 1;

    public static final int UNNAMED_034 = 2;

    public static final int UNNAMED_003 = 3;

    public static final int UNNAMED_001 = 4;

    public static final int UNNAMED_002 = 5;

    public static final int UNNAMED_004 = 6;

    public static final int UNNAMED_005 = 7;

    public static final int UNNAMED_006 = 8;

    public static final int UNNAMED_007 = 9;

    public static final int UNNAMED_008 = 10;

    public static final int UNNAMED_009 = 11;

    public static final int UNNAMED_010 = 12;

    public static final int UNNAMED_011 = 13;

    public static final int UNNAMED_012 = 14;

    public static final int UNNAMED_013 = 15;

    public static final int UNNAMED_014 = 16;

}
