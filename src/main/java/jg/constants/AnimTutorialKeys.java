/*
 * Seven tutorial prompt clips get an index each, plus a duration, frame count and loop count: one
 * for each direction, then ACTION, CHEST_OPEN and STUNNED_ENEMY. Every clip here has a loop count
 * of -1.
 */
package jg.constants;

public interface AnimTutorialKeys{

	/**
	 * UP, DOWN, LEFT and RIGHT use the same values, 0 to 3, as the same names in GobArrows. The
	 * two interfaces share no declaration, so editing one set leaves the other unchanged.
	 */
	public static final int UP=0;
	public static final int DOWN=1;
	public static final int LEFT=2;
	public static final int RIGHT=3;
	public static final int ACTION=4;
	public static final int CHEST_OPEN=5;
	public static final int STUNNED_ENEMY=6;

	/**
	 * The five key prompts each have 2 frames over 300, which is 150 per frame. CHEST_OPEN also
	 * has 2 frames, but over 1650, which is 825 each. STUNNED_ENEMY has 7 frames over 1000.
	 */
	public static final int DURATION_UP=300;
	public static final int FRAME_COUNT_UP=2;
	public static final int LOOP_COUNT_UP=-1;
	public static final int DURATION_DOWN=300;
	public static final int FRAME_COUNT_DOWN=2;
	public static final int LOOP_COUNT_DOWN=-1;
	public static final int DURATION_LEFT=300;
	public static final int FRAME_COUNT_LEFT=2;
	public static final int LOOP_COUNT_LEFT=-1;
	public static final int DURATION_RIGHT=300;
	public static final int FRAME_COUNT_RIGHT=2;
	public static final int LOOP_COUNT_RIGHT=-1;
	public static final int DURATION_ACTION=300;
	public static final int FRAME_COUNT_ACTION=2;
	public static final int LOOP_COUNT_ACTION=-1;
	public static final int DURATION_CHEST_OPEN=1650;
	public static final int FRAME_COUNT_CHEST_OPEN=2;
	public static final int LOOP_COUNT_CHEST_OPEN=-1;
	public static final int DURATION_STUNNED_ENEMY=1000;
	public static final int FRAME_COUNT_STUNNED_ENEMY=7;
	public static final int LOOP_COUNT_STUNNED_ENEMY=-1;
	

}
