/*
 * One clip, WINE_CELLAR_LIGHT, runs 30 frames over 5081 with a loop count of -1.
 */
package jg.constants;

public interface AnimWineCellarLight{

	public static final int WINE_CELLAR_LIGHT=0;

	public static final int DURATION_WINE_CELLAR_LIGHT=5081;
	public static final int FRAME_COUNT_WINE_CELLAR_LIGHT=30;
	public static final int LOOP_COUNT_WINE_CELLAR_LIGHT=-1;
	

}
