/*
 * Declares nine int constants whose values run 0 through 8.
 */
package jg.constants;

/**
 * Chest object constants.
 */
public interface GobChests {
	
	/**
	 * Values follow declaration order, not name numbers: UNNAMED_006_SPLIT_PART2 is 2 and
	 * UNNAMED_005 is 8.
	 */
	int UNNAMED_001 = 0, UNNAMED_002_SPLIT_PART2 = 1, UNNAMED_006_SPLIT_PART2 = 2,UNNAMED_003_SPLIT_PART2 = 3;
	int UNNAMED_004_SPLIT_PART2 = 4, UNNAMED_007_SPLIT_PART2 = 5, UNNAMED_008_SPLIT_PART2 = 6, UNNAMED_009 = 7;
	int UNNAMED_005 = 8;

}
