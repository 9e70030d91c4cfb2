/*
 * Declares nine dense int constants, 0 to 8, where only UNNAMED_006 at 2 breaks the otherwise
 * ascending suffix order.
 */
package jg.constants;

public interface GobFood {

    public static final int UNNAMED_001 = 0;

    public static final int UNNAMED_002 = 1;

    public static final int UNNAMED_006 = 2;

    public static final int UNNAMED_003 = 3;

    public static final int UNNAMED_004 = 4;

    public static final int UNNAMED_005 = 5;

    public static final int UNNAMED_007 = 6;

    public static final int UNNAMED_008 = 7;

    public static final int UNNAMED_009 = 8;

}
