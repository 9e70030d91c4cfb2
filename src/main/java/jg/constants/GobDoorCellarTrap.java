/*
 * Declares four dense int constants, 0 to 3, with UNNAMED_038 at 1 placed between UNNAMED_001 and
 * its split names.
 */
package jg.constants;

public interface GobDoorCellarTrap {

    public static final int UNNAMED_001 = 0;

    public static final int UNNAMED_038 = 1;

    public static final int UNNAMED_001_SPLIT_PART2 = 2;

    public static final int UNNAMED_001_SPLIT_PART2_SPLIT_PART2 = 3;

}
