/*
 * Declares thirteen int constants numbered 0 through 12 in order, so implementing or referencing
 * classes share one fixed set of values.
 */
package jg.constants;

public interface GobBellTowerCandle /* (Candle) */
{
	int UNNAMED_001 = 0;
	int UNNAMED_002 = 1;
	int UNNAMED_003 = 2;
	int UNNAMED_004 = 3;
	int UNNAMED_005 = 4;
	int UNNAMED_006 = 5;
	int UNNAMED_007 = 6;
	int UNNAMED_008 = 7;
	int UNNAMED_009 = 8;
	int UNNAMED_010 = 9;
	int UNNAMED_011 = 10;
	int UNNAMED_012 = 11;
	int UNNAMED_013 = 12;
}
