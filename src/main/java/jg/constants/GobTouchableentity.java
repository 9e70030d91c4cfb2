/*
 * Declares 33 int constants with the values 0 through 32, one per name in declaration order, and
 * the numbers are compiled into any class that reads them.
 */
package jg.constants;

public interface GobTouchableentity {
    static final int UNNAMED_014 = 0;
    /**
     * From UNNAMED_065 to UNNAMED_084 the value is the suffix minus 64, so 065 gives 1 and 084
     * gives 20; the pattern stops there, since UNNAMED_110 is 21.
     */
    static final int UNNAMED_065 = 1;
    static final int UNNAMED_066 = 2;
    static final int UNNAMED_067 = 3;
    static final int UNNAMED_068 = 4;
    static final int UNNAMED_069 = 5;
    static final int UNNAMED_070 = 6;
    static final int UNNAMED_071 = 7;
    static final int UNNAMED_072 = 8;
    static final int UNNAMED_073 = 9;
    static final int UNNAMED_074 = 10;
    static final int UNNAMED_075 = 11;
    static final int UNNAMED_076 = 12;
    static final int UNNAMED_077 = 13;
    static final int UNNAMED_078 = 14;
    static final int UNNAMED_079 = 15;
    static final int UNNAMED_080 = 16;
    static final int UNNAMED_081 = 17;
    static final int UNNAMED_082 = 18;
    static final int UNNAMED_083 = 19;
    static final int UNNAMED_084 = 20;
    static final int UNNAMED_110 = 21;
    static final int UNNAMED_111 = 22;
    static final int UNNAMED_111_SPLIT_PART2 = 23;
    static final int UNNAMED_111_SPLIT_PART3 = 24;
    static final int UNNAMED_111_SPLIT_PART4 = 25;
    static final int UNNAMED_112 = 26;
    /**
     * After the UNNAMED_111 run at 22 to 25 and UNNAMED_112 at 26, lower suffixes come back:
     * UNNAMED_051 is 27.
     */
    static final int UNNAMED_051 = 27;
    static final int UNNAMED_055 = 28;
    static final int UNNAMED_059 = 29;
    static final int UNNAMED_061 = 30;
    static final int UNNAMED_061_SPLIT_PART2 = 31;
    static final int UNNAMED_061_SPLIT_PART3 = 32;
}
