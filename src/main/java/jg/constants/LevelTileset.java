/*
 * Tileset IDs 0 to 6, listed by name rather than by value, so SCHOOL (2) appears after
 * PARALLAX_SKY (6).
 */
package jg.constants;

public interface LevelTileset {
	int BELL_TOWER		   = 0x0;
	int CHRISTINA_ISLAND   = 0x1;
	int JUNGLE 			   = 0x4;
	int OPERA 			   = 0x5;
	int PARALLAX_SKY	   = 0x6;
	int SCHOOL			   = 0x2;
	int SHIP   			   = 0x3;
}
