/*
 * Declares eleven dense int constants, 0 to 10. UNNAMED_010 down to UNNAMED_004 take 1 to 7 in
 * reverse suffix order, so suffix plus value is 11 across that run, e.g. 9 + 2.
 */
package jg.constants;

public interface GobDoorShipTrap {

    public static final int UNNAMED_003 = 0;

    public static final int UNNAMED_010 = 1;

    public static final int UNNAMED_009 = 2;

    public static final int UNNAMED_008 = 3;

    public static final int UNNAMED_007 = 4;

    public static final int UNNAMED_006 = 5;

    public static final int UNNAMED_005 = 6;

    public static final int UNNAMED_004 = 7;

    public static final int UNNAMED_011 = 8;

    public static final int UNNAMED_013 = 9;

    public static final int UNNAMED_015 = 10;

}
