/*
 * One clip, BARREL, runs 14 frames over 1050 with a loop count of -1, an average of 75 per frame.
 * The interface also numbers that clip's named frames.
 */
package jg.constants;

public interface AnimWineCellarDrip{

	public static final int BARREL=0;

	public static final int DURATION_BARREL=1050;
	public static final int FRAME_COUNT_BARREL=14;
	public static final int LOOP_COUNT_BARREL=-1;
	
	//Frames
	public static final int FRAME_FRAME_UNNAMED_016_COPY004=0;
	/**
	 * The frame indices run from 0 to 13, which matches FRAME_COUNT_BARREL's 14. The _COPY numbers
	 * in the names are not in index order, so look up a frame by its constant, not by the digits
	 * in its name.
	 */
	public static final int FRAME_FRAME_UNNAMED_016_COPY002=1;
	public static final int FRAME_FRAME_UNNAMED_016_COPY012=2;
	public static final int FRAME_FRAME_UNNAMED_016_COPY011=3;
	public static final int FRAME_FRAME_UNNAMED_016_COPY010=4;
	public static final int FRAME_FRAME_UNNAMED_016_COPY009=5;
	public static final int FRAME_FRAME_UNNAMED_016_COPY008=6;
	public static final int FRAME_FRAME_UNNAMED_016_COPY007=7;
	public static final int FRAME_FRAME_UNNAMED_016_COPY006=8;
	public static final int FRAME_FRAME_UNNAMED_016_COPY013=9;
	public static final int FRAME_FRAME_UNNAMED_016_COPY005=10;
	public static final int FRAME_FRAME_UNNAMED_016_COPY014=11;
	public static final int FRAME_FRAME_UNNAMED_016_COPY003=12;
	public static final int FRAME_FRAME_UNNAMED_016_COPY015=13;
	

}
