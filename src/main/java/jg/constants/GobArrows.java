/*
 * Numbers five entries: the four directions as 0 to 3, then OK as 4, with no timing constants.
 */
package jg.constants;

public interface GobArrows{

	public static final int UP=0;
	public static final int DOWN=1;
	public static final int LEFT=2;
	public static final int RIGHT=3;
	public static final int OK=4;
	

}
