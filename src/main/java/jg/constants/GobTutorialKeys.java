/*
 * Numbers the 21 pieces of the TutorialKeys graphics from 0 to 20 in declaration order. Each split
 * part takes its own index right after its base entry; for example, UNNAMED_008 is 7 and its parts
 * are 8 and 9.
 */
package jg.constants;

/**
 * Gob ID constants for TutorialKeys.
 */
public interface GobTutorialKeys {
	int UNNAMED_001                 = 0;
	int UNNAMED_002                 = 1;
	int UNNAMED_003                 = 2;
	int UNNAMED_004                 = 3;
	int UNNAMED_005                 = 4;
	int UNNAMED_006                 = 5;
	int UNNAMED_007                 = 6;
	int UNNAMED_008                 = 7;
	int UNNAMED_008_SPLIT_PART3     = 8;
	int UNNAMED_008_SPLIT_PART4     = 9;
	int UNNAMED_009                 = 10;
	int UNNAMED_009_SPLIT_PART2     = 11;
	int UNNAMED_009_SPLIT_PART3     = 12;
	int UNNAMED_009_SPLIT_PART5     = 13;
	int UNNAMED_010                 = 14;
	int UNNAMED_010_SPLIT_PART3     = 15;
	int UNNAMED_010_SPLIT_PART4     = 16;
	int UNNAMED_011                 = 17;
	int UNNAMED_012                 = 18;
	int UNNAMED_013                 = 19;
	int UNNAMED_013_SPLIT_PART2     = 20;
}
