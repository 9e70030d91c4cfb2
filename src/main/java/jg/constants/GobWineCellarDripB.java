/*
 * Numbers the 18 pieces of the WineCellarDripB graphics from 0 to 17 in declaration order, with no
 * link between the number in a name and its value.
 */
package jg.constants;

/**
 * Gob ID constants for WineCellarDripB.
 */
public interface GobWineCellarDripB {
	int UNNAMED_002                             = 0;
	int UNNAMED_002_SPLIT_PART2                 = 1;
	int UNNAMED_002_SPLIT_PART3                 = 2;
	/**
	 * A split of a split still takes only the next index, 3, and UNNAMED_018 then takes 4, ahead
	 * of UNNAMED_003 at 5.
	 */
	int UNNAMED_002_SPLIT_PART3_SPLIT_PART2     = 3;
	int UNNAMED_018                             = 4;
	int UNNAMED_003                             = 5;
	int UNNAMED_004                             = 6;
	int UNNAMED_005                             = 7;
	int UNNAMED_006                             = 8;
	int UNNAMED_007                             = 9;
	int UNNAMED_008                             = 10;
	int UNNAMED_009                             = 11;
	int UNNAMED_010                             = 12;
	int UNNAMED_012                             = 13;
	int UNNAMED_013                             = 14;
	int UNNAMED_014                             = 15;
	int UNNAMED_015                             = 16;
	int UNNAMED_019                             = 17;
}
