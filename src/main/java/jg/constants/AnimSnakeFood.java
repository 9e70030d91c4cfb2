/*
 * One sprite set has a single clip, RAT, with an index and timing values, plus index numbers for
 * named frames. RAT runs 73 frames over 5725, about 78 per frame on average, with a loop count of
 * -1.
 */
package jg.constants;

public interface AnimSnakeFood{

	public static final int RAT=0;
	

	public static final int DURATION_RAT=5725;
	public static final int FRAME_COUNT_RAT=73;
	public static final int LOOP_COUNT_RAT=-1;
	
	//Frames
	public static final int FRAME_FRAME_UNNAMED_001=0;
	/**
	 * The FRAME_ constants use their own numbering, separate from the clip index. Each name ending
	 * in _COPY002 maps to a higher index than the name it copies.
	 */
	public static final int FRAME_FRAME_UNNAMED_002=1;
	public static final int FRAME_FRAME_UNNAMED_003=3;
	public static final int FRAME_FRAME_UNNAMED_004=4;
	public static final int FRAME_FRAME_UNNAMED_005=5;
	public static final int FRAME_FRAME_UNNAMED_006=6;
	public static final int FRAME_FRAME_UNNAMED_007=7;
	public static final int FRAME_FRAME_UNNAMED_006_COPY002=8;
	public static final int FRAME_FRAME_UNNAMED_003_COPY002=9;
	public static final int FRAME_FRAME_UNNAMED_004_COPY002=10;
	public static final int FRAME_FRAME_UNNAMED_005_COPY002=11;
	public static final int FRAME_FRAME_UNNAMED_001_COPY002=12;
	public static final int FRAME_FRAME_UNNAMED_002_COPY002=13;
	

}
