/*
 * Names eight int constants, 0 through 7; the UNNAMED_014 pair, UNNAMED_017 and UNNAMED_018 take 0
 * to 3, ahead of UNNAMED_001 at 4.
 */
package jg.constants;

public interface GobTrapElevatorAction {
    static final int UNNAMED_014 = 0;
    static final int UNNAMED_014_SPLIT_PART2 = 1;
    static final int UNNAMED_017 = 2;
    static final int UNNAMED_018 = 3;
    static final int UNNAMED_001 = 4;
    static final int UNNAMED_002 = 5;
    static final int UNNAMED_003 = 6;
    static final int UNNAMED_004 = 7;
}
