/*
 * Names nine int constants, 0 through 8, in declaration order; their suffixes, starting 031, 036,
 * 038, 032, do not follow value order.
 */
package jg.constants;

public interface GobTrapRocks {
    static final int UNNAMED_031 = 0;
    static final int UNNAMED_036 = 1;
    static final int UNNAMED_038 = 2;
    static final int UNNAMED_032 = 3;
    static final int UNNAMED_033 = 4;
    static final int UNNAMED_034 = 5;
    static final int UNNAMED_039 = 6;
    static final int UNNAMED_040 = 7;
    static final int UNNAMED_041 = 8;
}
