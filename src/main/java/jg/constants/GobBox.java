package jg.constants;

/**
 * Box object constants.
 */
public interface GobBox {
	
	/**
	 * This interface declares a single value, 0.
	 */
	int UNNAMED_001 = 0;

}
