/*
 * Maps each of the 36 named pieces of the TrapSchiff graphics to an index from 0 to 35, numbered
 * without gaps in declaration order. As interface fields they are implicitly public static final,
 * so a class can use them by implementing the interface or by qualifying them.
 */
package jg.constants;

/**
 * Gob ID constants for TrapSchiff.
 */
public interface GobTrapSchiff {
	/**
	 * The number inside a name does not give its value: UNNAMED_007 is 0, UNNAMED_012 is 1 and
	 * UNNAMED_045 is 2, so refer to a piece only by its constant.
	 */
	int UNNAMED_007                     = 0;
	int UNNAMED_012                     = 1;
	int UNNAMED_045                     = 2;
	int UNNAMED_047                     = 3;
	int UNNAMED_015                     = 4;
	int UNNAMED_049                     = 5;
	int UNNAMED_052                     = 6;
	int UNNAMED_017                     = 7;
	int UNNAMED_053                     = 8;
	int UNNAMED_020                     = 9;
	int UNNAMED_027                     = 10;
	int UNNAMED_055                     = 11;
	int UNNAMED_056                     = 12;
	int UNNAMED_058                     = 13;
	int UNNAMED_036                     = 14;
	int UNNAMED_038                     = 15;
	int UNNAMED_032                     = 16;
	int UNNAMED_033                     = 17;
	int UNNAMED_122                     = 18;
	/**
	 * Each split part takes its own index, so UNNAMED_122 and its two parts take 18, 19 and 20.
	 */
	int UNNAMED_122_SPLIT_PART2         = 19;
	int UNNAMED_122_SPLIT_PART3         = 20;
	int UNNAMED_034                     = 21;
	int UNNAMED_143_SPLIT_PART2         = 22;
	int UNNAMED_035                     = 23;
	int UNNAMED_039                     = 24;
	int UNNAMED_290_SPLIT_PART2         = 25;
	int UNNAMED_290_SPLIT_PART3         = 26;
	int UNNAMED_040                     = 27;
	int UNNAMED_041                     = 28;
	int UNNAMED_042                     = 29;
	int FRONTFOOT_097_COPY002           = 30;
	int FRONTFOOT_098_COPY002           = 31;
	int BEGIN_MESH_LIST                 = 32;
	int POINT                           = 33;
	int END_MESH                        = 34;
	int END_MESH_LIST                   = 35;
}
