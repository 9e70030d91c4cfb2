/*
 * Holds one index value, 0, with no timing constants, unlike the Anim interfaces.
 */
package jg.constants;

public interface GobAnimax{

	public static final int UNNAMED_001=0;
	

}
