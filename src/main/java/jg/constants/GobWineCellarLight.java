package jg.constants;

/**
 * Gob ID constants for WineCellarLight.
 */
public interface GobWineCellarLight {
	/**
	 * Indices 0 to 3, though the names start at 010.
	 */
	int UNNAMED_010   = 0;
	int UNNAMED_011   = 1;
	int UNNAMED_012   = 2;
	int UNNAMED_013   = 3;
}
