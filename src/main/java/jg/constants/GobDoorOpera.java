/*
 * Declares seven dense int constants, 0 to 6, in which UNNAMED_043 at 5 comes before UNNAMED_042
 * at 6.
 */
package jg.constants;

public interface GobDoorOpera {

    public static final int UNNAMED_002 = 0;

    public static final int UNNAMED_017 = 1;

    public static final int UNNAMED_039 = 2;

    public static final int UNNAMED_040 = 3;

    public static final int UNNAMED_041 = 4;

    public static final int UNNAMED_043 = 5;

    public static final int UNNAMED_042 = 6;

}
