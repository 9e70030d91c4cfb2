/*
 * Gives every packed resource an int ID, grouped by a name prefix for its kind (ANIM, BIN, GOB,
 * IMG, LEVEL, PAL, SND, UTF), and ends with a table of RPn_LENGTH counts. Entries with the same
 * name across kinds mostly share the upper byte of their ID and take nearby lower bytes, so they
 * sit next to each other in value although they are far apart in the file. As interface fields
 * these are compile-time constants, so code that uses them has the values inlined and must be
 * recompiled when one changes.
 */
package jg.constants;

/**
 * Resource ID constants for the packed resources.
 */
public interface RP {
	/**
	 * In each upper-byte block that has ANIM IDs, the ANIM IDs take the lowest values and the
	 * other kinds continue the count in the order BIN, GOB, IMG, PAL. For example, ANIM_SCHIFF is
	 * 0x6800, BIN_SCHIFF_AI is 0x6801, GOB_SCHIFF is 0x6802 and IMG_SCHIFF is 0x6803. Where
	 * several sets share a block, all their ANIM entries come first, so block 0x2800 holds seven
	 * ANIM IDs (0x2800 to 0x2806), then seven GOB IDs (0x2807 to 0x280D) and seven IMG IDs (0x280E
	 * to 0x2814).
	 */
	int ANIM_BABYCHIROPTERAN                        = 0x4C00;
	int ANIM_BELLTOWER_OVERLAYS                     = 0x3000;
	int ANIM_BELL_TOWER_CANDLE                      = 0x2800;
	int ANIM_BLOOD_HUD                              = 0x0800;
	int ANIM_BOAT_OVERLAYS                          = 0x3400;
	int ANIM_BOX										= 0x7800;
	int ANIM_CHESTS									= 0x1400;
	int ANIM_CHIROPTERAN                            = 0x5800;
	int ANIM_CHRISTINAISLAND_OVERLAYS               = 0x3800;
	int ANIM_CORPSECORP                             = 0x5C00;
	int ANIM_DIR_ARROWS							      = 0x0801;
	int ANIM_DIVA								    = 0x6000;
	int ANIM_DOOR_CELLAR_TRAP						  = 0x7400;
	int ANIM_DOOR_OPERA								  = 0x7401;
	int ANIM_DOOR_SCHOOL							  = 0x7402;
	int ANIM_DOOR_SHIP								  = 0x7403;
	int ANIM_DOOR_SHIP_TRAP							  = 0x7404;
	int ANIM_FOOD								  	  = 0x1401;
	int ANIM_HAJI								  	  = 0x4800;
	int ANIM_JAMES										= 0x5000;
	int ANIM_JAVAGROUND_LOGO						  	= 0x2000;
	int ANIM_JUNGLE_OVERLAYS						  	= 0x3C00;
	int ANIM_LEAVES									  	= 0x1800;
	int ANIM_LEAVES2							      = 0x1801;
	int ANIM_LEVER_CELLAR_PLATE						  = 0x7405;
	int ANIM_LEVER_CELLAR_SWITCH					  = 0x7406;
	int ANIM_LEVER_GENERIC_PLATE					  = 0x7407;
	int ANIM_LEVER_GENERIC_SWITCH					  = 0x7408;
	int ANIM_LEVER_OPERA_PLATE						  = 0x7409;
	int ANIM_LEVER_SCHOOL_SWITCH					  = 0x740A;
	int ANIM_MENUARROWS							  	  = 0x0400;
	int ANIM_NATHAN									  = 0x7000;
	int ANIM_OPERA_LIGHTS_BRIGHT					  = 0x2801;
	int ANIM_OPERA_LIGHTS_NORMAL					  = 0x2802;
	int ANIM_OPERA_OVERLAYS							  = 0x4000;
	int ANIM_PARALLAXSKY_OVERLAYS					  = 0x4400;
	int ANIM_PHANTOM								  = 0x6C00;
	int ANIM_PIGEON								      = 0x1802;
	int ANIM_PLAR								  	  = 0x1C00;
	int ANIM_PORTRAITS								  = 0x0C00;
	int ANIM_SAYA_0									  = 0x6400;
	int ANIM_SCHIFF									  = 0x6800;
	int ANIM_SCHOOL_OVERLAYS						  = 0x2C00;
	int ANIM_SNAKE_FOOD							      = 0x2803;
	int ANIM_SOLOMON								  = 0x5400;
	int ANIM_TITLE									  = 0x1000;
	int ANIM_TOUCHABLEENTITY						  = 0x1803;
	int ANIM_TRAP_BARBED_WIRE						  = 0x2400;
	int ANIM_TRAP_ELEVATOR_ACTION					  = 0x2401;
	int ANIM_TRAP_PHANTOM_SPIKE						  = 0x2402;
	int ANIM_TRAP_ROCKS								  = 0x2403;
	int ANIM_TRAP_SCHIFF							  = 0x2404;
	int ANIM_TUTORIAL_KEYS							  = 0x0802;
	int ANIM_WINE_CELLAR_DRIP						  = 0x2804;
	int ANIM_WINE_CELLAR_DRIP_B						  = 0x2805;
	int ANIM_WINE_CELLAR_LIGHT						  = 0x2806;

	/**
	 * BIN IDs take the values right after the ANIM IDs of their block and before any GOB ID. JAMES
	 * and PHANTOM have several AI entries, so their later IDs move up: BIN_PHANTOM1_AI to
	 * BIN_PHANTOM3_AI are 0x6C01 to 0x6C03, making GOB_PHANTOM 0x6C04 and IMG_PHANTOM 0x6C05.
	 * BIN_LEVELS and BIN_MENU share block 0x0400 with the menu graphics.
	 */
	int BIN_BABY_CHIROPTERAN_AI                     = 0x4C01;
	int BIN_CORPSE_CORP_AI                          = 0x5C01;
	int BIN_DEFAULT_AI                              = 0x5801;
	int BIN_DIVA_AI									= 0x6001;
	int BIN_JAMES1_AI								= 0x5001;
	int BIN_JAMES2_AI								= 0x5002;
	int BIN_LEVELS								    = 0x0401;
	int BIN_MENU								  	= 0x0402;
	int BIN_PHANTOM1_AI								= 0x6C01;
	int BIN_PHANTOM2_AI								= 0x6C02;
	int BIN_PHANTOM3_AI								= 0x6C03;
	int BIN_SCHIFF_AI								= 0x6801;
	/**
	 * The 0x7400 block shows how a shared block fills up: the door and lever ANIM IDs take 0x7400
	 * to 0x740A, their GOB IDs 0x740B to 0x7415 and their IMG IDs 0x7416 to 0x7420. Because these
	 * are plain ints, nothing stops two names from sharing a value, so a new entry needs an unused
	 * value, and changing an existing value changes what every user of that constant refers to.
	 */
	int GOB_ANIMAX                                  = 0x2001;
	int GOB_ARROWS								    = 0x0803;
	int GOB_BABYCHIROPTERAN                         = 0x4C02;
	int GOB_BELLTOWER_OVERLAYS                      = 0x3001;
	int GOB_BELL_TOWER_CANDLE                       = 0x2807;
	int GOB_BLOOD_HUD                               = 0x0804;
	int GOB_BOAT                                    = 0x3401;
	int GOB_BOAT_OVERLAYS                           = 0x3402;
	int GOB_BOX										   = 0x7801;
	int GOB_CHESTS									   = 0x1402;
	int GOB_CHIROPTERAN                             = 0x5802;
	int GOB_CHRISTINAISLAND_OVERLAYS                = 0x3801;
	int GOB_CORPSECORP                              = 0x5C02;
	int GOB_DIALOGUECORNER							  = 0x0403;
	int GOB_DIR_ARROWS							      = 0x0805;
	int GOB_DIVA									  	= 0x6002;
	int GOB_DOOR_CELLAR_TRAP						  = 0x740B;
	int GOB_DOOR_OPERA								  = 0x740C;
	int GOB_DOOR_SCHOOL								  = 0x740D;
	int GOB_DOOR_SHIP								  = 0x740E;
	int GOB_DOOR_SHIP_TRAP							  = 0x740F;
	int GOB_FONT									  = 0x0404;
	int GOB_FOOD									  = 0x1403;
	int GOB_HAJI									  = 0x4801;
	int GOB_JAMES									  = 0x5003;
	int GOB_JAVAGROUND_LOGO							  = 0x2002;
	int GOB_JUNGLE_OVERLAYS							  = 0x3C01;
	int GOB_LEAVES									  = 0x1804;
	int GOB_LEAVES2 							 	  = 0x1805;
	int GOB_LEVER_CELLAR_PLATE						  = 0x7410;
	int GOB_LEVER_CELLAR_SWITCH						  = 0x7411;
	int GOB_LEVER_GENERIC_PLATE						  = 0x7412;
	int GOB_LEVER_GENERIC_SWITCH					  = 0x7413;
	int GOB_LEVER_OPERA_PLATE						  = 0x7414;
	int GOB_LEVER_SCHOOL_SWITCH						  = 0x7415;
	int GOB_MENUARROWS								  = 0x0405;
	int GOB_MENUFONT								  = 0x0406;
	int GOB_NATHAN									  = 0x7001;
	int GOB_OPERA_LIGHTS_BRIGHT						  = 0x2808;
	int GOB_OPERA_LIGHTS_NORMAL						  = 0x2809;
	int GOB_OPERA_OVERLAYS							  = 0x4001;
	int GOB_ORBS								  	  = 0x0806;
	int GOB_PARALLAXSKY_OVERLAYS					  = 0x4401;
	int GOB_PHANTOM									  = 0x6C04;
	int GOB_PIGEON								   = 0x1806;
	int GOB_PLAR										  = 0x1C01;
	int GOB_PORTRAITS								  = 0x0C01;
	int GOB_RAGE_STILL								  = 0x0C02;
	int GOB_SAYA_0									  = 0x6401;
	int GOB_SCHIFF									  = 0x6802;
	int GOB_SCHOOL_OVERLAYS							  = 0x2C01;
	int GOB_SNAKE_FOOD								  = 0x280A;
	int GOB_SOLOMON									  = 0x5401;
	int GOB_TITLE									  = 0x1001;
	int GOB_TOUCHABLEENTITY						   = 0x1807;
	int GOB_TRAP_BARBED_WIRE						  = 0x2405;
	int GOB_TRAP_ELEVATOR_ACTION					  = 0x2406;
	int GOB_TRAP_PHANTOM_SPIKE						  = 0x2407;
	int GOB_TRAP_ROCKS								  = 0x2408;
	int GOB_TRAP_SCHIFF								  = 0x2409;
	int GOB_TUTORIAL_KEYS								= 0x0807;
	int GOB_WINE_CELLAR_DRIP						  = 0x280B;
	int GOB_WINE_CELLAR_DRIP_B						  = 0x280C;
	int GOB_WINE_CELLAR_LIGHT						  = 0x280D;

	/**
	 * IMG IDs close each block after the GOB IDs. A set with two IMG entries, such as
	 * IMG_BELLTOWER at 0x3002 and IMG_BELLTOWER_OVERLAYS at 0x3003, uses two consecutive values.
	 * Because GOB_BOAT (0x3401) has no matching ANIM entry, lower bytes do not line up one to one
	 * across kinds.
	 */
	int IMG_ANIMAX                                  = 0x2003;
	int IMG_ARROWS								      = 0x0808;
	int IMG_BABYCHIROPTERAN                         = 0x4C03;
	int IMG_BELLTOWER								  = 0x3002;
	int IMG_BELLTOWER_OVERLAYS                      = 0x3003;
	int IMG_BELL_TOWER_CANDLE                       = 0x280E;
	int IMG_BLOOD_HUD                               = 0x0809;
	int IMG_BOAT                                    = 0x3403;
	int IMG_BOAT_OVERLAYS                           = 0x3404;
	int IMG_BOX										   = 0x7802;
	int IMG_CHESTS									   = 0x1404;
	int IMG_CHIROPTERAN                             = 0x5803;
	int IMG_CHRISTINAISLAND							= 0x3802;
	int IMG_CHRISTINAISLAND_OVERLAYS                = 0x3803;
	int IMG_CORPSECORP                              = 0x5C03;
	int IMG_DIALOGUECORNER						      = 0x0407;
	int IMG_DIR_ARROWS							      = 0x080A;
	int IMG_DIVA									     = 0x6003;
	int IMG_DOOR_CELLAR_TRAP						  = 0x7416;
	int IMG_DOOR_OPERA								  = 0x7417;
	int IMG_DOOR_SCHOOL								  = 0x7418;
	int IMG_DOOR_SHIP								  = 0x7419;
	int IMG_DOOR_SHIP_TRAP							  = 0x741A;
	int IMG_FONT									  = 0x0408;
	int IMG_FOOD									  = 0x1405;
	int IMG_HAJI									  	= 0x4802;
	int IMG_JAMES									  = 0x5004;
	int IMG_JAVAGROUND_LOGO							= 0x2004;
	int IMG_JUNGLE									  = 0x3C02;
	int IMG_JUNGLE_OVERLAYS							  = 0x3C03;
	int IMG_LEAVES									  = 0x1808;
	int IMG_LEAVES2								   = 0x1809;
	int IMG_LEVER_CELLAR_PLATE						  = 0x741B;
	int IMG_LEVER_CELLAR_SWITCH						  = 0x741C;
	int IMG_LEVER_GENERIC_PLATE						  = 0x741D;
	int IMG_LEVER_GENERIC_SWITCH					  = 0x741E;
	int IMG_LEVER_OPERA_PLATE						  = 0x741F;
	int IMG_LEVER_SCHOOL_SWITCH						  = 0x7420;
	int IMG_MENUARROWS							      = 0x0409;
	int IMG_MENUFONT								  = 0x040A;
	int IMG_NATHAN									  = 0x7002;
	int IMG_OPERA									   = 0x4002;
	int IMG_OPERA_LIGHTS_BRIGHT						  = 0x280F;
	int IMG_OPERA_LIGHTS_NORMAL						  = 0x2810;
	int IMG_OPERA_OVERLAYS							  = 0x4003;
	int IMG_ORBS									  = 0x080B;
	int IMG_PARALLAXSKY								= 0x4402;
	int IMG_PARALLAXSKY_OVERLAYS					  = 0x4403;
	int IMG_PHANTOM									  = 0x6C05;
	int IMG_PIGEON									  = 0x180A;
	int IMG_PLAR									  	= 0x1C02;
	int IMG_PORTRAITS								  = 0x0C03;
	int IMG_RAGE_STILL								  = 0x0C04;
	int IMG_SAYA_0									  = 0x6402;
	int IMG_SCHIFF									  = 0x6803;
	int IMG_SCHOOL								    = 0x2C02;
	int IMG_SCHOOL_OVERLAYS							  = 0x2C03;
	int IMG_SNAKE_FOOD								  = 0x2811;
	int IMG_SOLOMON									  = 0x5402;
	int IMG_TITLE									  = 0x1002;
	int IMG_TOUCHABLEENTITY						   = 0x180B;
	int IMG_TRAP_BARBED_WIRE						  = 0x240A;
	int IMG_TRAP_ELEVATOR_ACTION					  = 0x240B;
	int IMG_TRAP_PHANTOM_SPIKE						  = 0x240C;
	int IMG_TRAP_ROCKS								  = 0x240D;
	int IMG_TRAP_SCHIFF								  = 0x240E;
	int IMG_TUTORIAL_KEYS						 	  = 0x080C;
	int IMG_WINE_CELLAR_DRIP						  = 0x2812;
	int IMG_WINE_CELLAR_DRIP_B						  = 0x2813;
	int IMG_WINE_CELLAR_LIGHT						  = 0x2814;

	/**
	 * Level IDs step by 0x400, one block each: LEVEL01 is 0xA400, LEVEL02 is 0xA400 + 0x400 =
	 * 0xA800, and so on up to LEVEL10 at 0xC800, with ARENA taking the next step, 0xCC00. Every
	 * LEVEL, UTF and SND ID is at or above 0x8000, so these fit an int or a char but turn negative
	 * when narrowed to a short; for example, (short) 0xA400 is -23552.
	 */
	int LEVEL_ARENA								   = 0xCC00;
	int LEVEL_LEVEL01								= 0xA400;
	int LEVEL_LEVEL02								= 0xA800;
	int LEVEL_LEVEL03								= 0xAC00;
	int LEVEL_LEVEL04								= 0xB000;
	int LEVEL_LEVEL05								= 0xB400;
	int LEVEL_LEVEL06								= 0xB800;
	int LEVEL_LEVEL07								= 0xBC00;
	int LEVEL_LEVEL08								= 0xC000;
	int LEVEL_LEVEL09								= 0xC400;
	int LEVEL_LEVEL10								= 0xC800;
	/**
	 * The PLAX levels share the single block 0xD000 and count up by one to 0xD006, instead of
	 * taking a block each like the levels above.
	 */
	int LEVEL_PLAX_LEVEL02							= 0xD000;
	int LEVEL_PLAX_LEVEL03							= 0xD001;
	int LEVEL_PLAX_LEVEL03_2						= 0xD002;
	int LEVEL_PLAX_LEVEL04							= 0xD003;
	int LEVEL_PLAX_LEVEL06							= 0xD004;
	int LEVEL_PLAX_SKY								= 0xD005;
	int LEVEL_PLAX_SKY_2							= 0xD006;

	/**
	 * PAL_BLOOD_GREEN, PAL_BLOOD_RED and PAL_MENUFONT_RED continue the 0x0400 count after
	 * IMG_MENUFONT (0x040A) as 0x040B to 0x040D, while PAL_CHIROPTERANGREY follows IMG_CHIROPTERAN
	 * in block 0x5800 as 0x5804.
	 */
	int PAL_BLOOD_GREEN							  = 0x040B;
	int PAL_BLOOD_RED								= 0x040C;
	int PAL_CHIROPTERANGREY                         = 0x5804;
	int PAL_MENUFONT_RED							  = 0x040D;

	/**
	 * Sound IDs count up by one from 0xDC00, the block after the text block 0xD800.
	 */
	int SND_BLOOD_1									= 0xDC00;
	int SND_BLOOD_2									= 0xDC01;
	int SND_BLOOD_3									= 0xDC02;
	int SND_BLOOD_4									= 0xDC03;
	int SND_BLOOD_5									= 0xDC04;

	/**
	 * One text table per language, numbered 0xD800 to 0xD805 in alphabetical order of the language
	 * name.
	 */
	int UTF_TEXTS_ENGLISH 						= 0xD800;
	int UTF_TEXTS_FRENCH 						= 0xD801;
	int UTF_TEXTS_GERMAN 						= 0xD802;
	int UTF_TEXTS_ITALIAN 						= 0xD803;
	int UTF_TEXTS_PORTUGUESE 					= 0xD804;
	int UTF_TEXTS_SPANISH 						= 0xD805;

	/**
	 * Unlike the IDs above, these are small decimal counts, ranging from 1 (RP41_LENGTH through
	 * RP51_LENGTH) up to 33 (RP29_LENGTH). Nothing in this interface derives them from the IDs, so
	 * editing an ID leaves every count unchanged.
	 */
	int RP1_LENGTH								= 14;
	int RP2_LENGTH								= 13;
	int RP3_LENGTH								= 5;
	int RP4_LENGTH								= 3;
	int RP5_LENGTH								= 6;
	int RP6_LENGTH								= 12;
	int RP7_LENGTH								= 3;
	int RP8_LENGTH								= 5;
	int RP9_LENGTH								= 15;
	int RP10_LENGTH								= 21;
	int RP11_LENGTH								= 4;
	int RP12_LENGTH								= 4;
	int RP13_LENGTH								= 5;
	int RP14_LENGTH								= 4;
	int RP15_LENGTH								= 4;
	int RP16_LENGTH								= 4;
	int RP17_LENGTH								= 4;
	int RP18_LENGTH								= 3;
	int RP19_LENGTH								= 4;
	int RP20_LENGTH								= 5;
	int RP21_LENGTH								= 3;
	int RP22_LENGTH								= 5;
	int RP23_LENGTH								= 4;
	int RP24_LENGTH								= 4;
	int RP25_LENGTH								= 3;
	int RP26_LENGTH								= 4;
	int RP27_LENGTH								= 6;
	int RP28_LENGTH								= 3;
	int RP29_LENGTH								= 33;
	int RP30_LENGTH								= 3;
	int RP41_LENGTH								= 1;
	int RP42_LENGTH								= 1;
	int RP43_LENGTH								= 1;
	int RP44_LENGTH								= 1;
	int RP45_LENGTH								= 1;
	int RP46_LENGTH								= 1;
	int RP47_LENGTH								= 1;
	int RP48_LENGTH								= 1;
	int RP49_LENGTH								= 1;
	int RP50_LENGTH								= 1;
	int RP51_LENGTH								= 1;
	int RP52_LENGTH								= 7;
	int RP54_LENGTH								= 6;
	int RP55_LENGTH								= 5;
}
