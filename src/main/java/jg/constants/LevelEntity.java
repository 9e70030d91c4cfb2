/*
 * Gives each kind of level entity an int type ID from 0 to 24 without gaps, assigned in
 * alphabetical order of the constant names. Inserting a new kind in its alphabetical place would
 * renumber every later kind, while appending it as 25 keeps the existing IDs.
 */
package jg.constants;

/**
 * Type IDs of the level entities.
 */
public interface LevelEntity {
	int ANIMATED_ENTITY						  = 0;
	int BELL_TOWER_OVERLAY					  = 1;
	int BLOOD_PLUS_ENEMY_ENTITY				  = 2;
	int BOAT_OVERLAY_ENTITY					  = 3;
	int CAMERA_SNAP_ENTITY					  = 4;
	int CHEST_ENTITY						  = 5;
	int CHRISTINA_ISLAND_OVERLAY_ENTITY		  = 6;
	int DEATH_ENTITY						  = 7;
	int DOOR_ENTITY							  = 8;
	int JUNGLE_OVERLAY_ENTITY				  = 9;
	int LEVEL_ENTITY						  = 10;
	int LEVER_ENTITY						  = 11;
	int LONG_JUMP_ENTITY					  = 12;
	int OPERA_OVERLAY_ENTITY				  = 13;
	int OTHER_TILE_ENTITY					  = 14;
	int PARALLAX_SKY_OVERLAY_ENTITY			  = 15;
	int PLAYER_RESPAWN_ENTITY				  = 16;
	int PLAYER_SPAWN_ENTITY					  = 17;
	int PUSHABLE_ENTITY						  = 18;
	int SCHOOL_OVERLAY_ENTITY				  = 19;
	int SCRIPT_ENTER_ENTITY					  = 20;
	int TILE_ENTITY							  = 21;
	int TOUCHABLE_ENTITY					  = 22;
	int TRAP_ENTITY							  = 23;
	int TRAP_TRIGGER_ENTITY					  = 24;
}
