/*
 * Numbers the 15 pieces of the WineCellarDrip graphics from 0 to 14 in declaration order. Every
 * UNNAMED_n has the value n - 1, so UNNAMED_015 is 14, and UNNAMED_001_SPLIT_PART2 takes index 1.
 */
package jg.constants;

/**
 * Gob ID constants for WineCellarDrip.
 */
public interface GobWineCellarDrip {
	int UNNAMED_001                 = 0;
	int UNNAMED_001_SPLIT_PART2     = 1;
	int UNNAMED_003                 = 2;
	int UNNAMED_004                 = 3;
	int UNNAMED_005                 = 4;
	int UNNAMED_006                 = 5;
	int UNNAMED_007                 = 6;
	int UNNAMED_008                 = 7;
	int UNNAMED_009                 = 8;
	int UNNAMED_010                 = 9;
	int UNNAMED_011                 = 10;
	int UNNAMED_012                 = 11;
	int UNNAMED_013                 = 12;
	int UNNAMED_014                 = 13;
	int UNNAMED_015                 = 14;
}
