/*
 * Declares seven dense int constants, 0 to 6, whose suffixes bear no order relation to their
 * values; for example, UNNAMED_001 is 6.
 */
package jg.constants;

public interface GobDoorShip {

    public static final int UNNAMED_017 = 0;

    public static final int UNNAMED_020 = 1;

    public static final int UNNAMED_022 = 2;

    public static final int UNNAMED_026 = 3;

    public static final int UNNAMED_003 = 4;

    public static final int UNNAMED_004 = 5;

    public static final int UNNAMED_001 = 6;

}
