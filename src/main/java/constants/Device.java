package constants;

/**
 * Layout, level, key, collision and HUD constants; sizes are in pixels unless a comment says
 * otherwise.
 */
public interface Device
{
	//- to differentiate device capabilities
	public static final int MAX_SOUNDS = 5;

	//- for configuring the number of levels
	public static final int LEVEL_AWAKENING = 0;
	public static final int LEVEL_PHANTOM = 1;
	public static final int LEVEL_TRACKING_DIVA = 2;
	public static final int LEVEL_THE_MICE = 3;
	public static final int LEVEL_SCHIFF = 4;
	public static final int LEVEL_ON_THE_SHIP = 5;
	public static final int LEVEL_JAMES = 6;
	public static final int LEVEL_CORPSE_CORP = 7;
	public static final int LEVEL_CHRISTINA_ISLAND = 8;
	public static final int LEVEL_DIVA = 9;
	public static final int LEVEL_ARENA = 10;
	/**
	 * Story levels use indices 0 to 9; LEVEL_ARENA equals LEVEL_COUNT, so loops bounded by the
	 * count never reach the arena.
	 */
	public static final int LEVEL_COUNT = 10;

	/**
	 * Progress bar blocks are 2x2 with no spacing and no border, so the bar fills its width with
	 * 2-pixel steps.
	 */
	public static final int PROGRESS_BLOCK_WIDTH = 2;
	public static final int PROGRESS_BLOCK_HEIGHT = 2;
	public static final int PROGRESS_BLOCK_SPACING = 0;
	public static final int PROGRESS_BORDER_THICKNESS = 0;
	public static final int RAGE_IMAGE_WIDTH = 240;
	//- key mappings
	public static final byte BUTTON_UP = 1;
	public static final byte BUTTON_DOWN = 6;
	public static final byte BUTTON_LEFT = 2;
	public static final byte BUTTON_RIGHT = 5;
	public static final byte BUTTON_SELECT = 8;
	public static final byte BUTTON_BACK = 15;
	public static final byte BUTTON_CLEAR = 4;
	public static final byte BUTTON_SOFTKEY_SELECT = 27;
	public static final byte BUTTON_SOFTKEY_CANCEL = 29;

	//- more key mappings...
	//- this is for game-specific keys
	public static final byte BUTTON_ALT_UP = 18;
	public static final byte BUTTON_ALT_DOWN = 24;
	public static final byte BUTTON_ALT_LEFT = 20;
	public static final byte BUTTON_ALT_RIGHT = 22;
	public static final byte BUTTON_ALT_SELECT = 21;

	//- standard collision box dimensions
	public static final int PLAYER_COLLISION_WIDTH = 30;
	public static final int PLAYER_COLLISION_HEIGHT = 50;
	/**
	 * Shorter collision height used while the player is in the vertical state this name refers to.
	 */
	public static final int PLAYER_COLLISION_HEIGHT_VERTICAL_HOH = 40;
	/**
	 * Vertical shift applied to the player when jumping off; it is less than the 40-pixel vertical
	 * height above.
	 */
	public static final int PLAYER_JUMP_OFF_HOH_DELTA_Y = 36;
	//- bat enemy
	public static final int CHIROPTERAN_COLLISION_WIDTH = 30;
	public static final int CHIROPTERAN_COLLISION_HEIGHT = 60;
	//- baby bat enemy 
	public static final int BABY_CHIROPTERAN_COLLISION_WIDTH = 24;
	public static final int BABY_CHIROPTERAN_COLLISION_HEIGHT = 40;

	public static final int HUMAN_COLLISION_WIDTH = 30;
	public static final int HUMAN_COLLISION_HEIGHT = 50;
	public static final int FOOD_COLLISION_WIDTH = 20;
	public static final int FOOD_COLLISION_HEIGHT = 20;

	/**
	 * Reserved strip at the bottom of the screen for the HUD.
	 */
	public static final int HUD_BOTTOM_HEIGHT = 32;

	public static final int ABOUT_TITLE_HEIGHT = 20;
	public static final int ABOUT_TEXT_MARGIN_SIDE = 10;
	public static final int ABOUT_TEXT_START_Y = 40;

	//-  height of the covered top part of the HUD
	public static final int TOP_HUD_COVERED_HEIGHT = 22;

	//- height and margin x of level title and objectives bottom text
	public static final int SK_BAR_BOTTOM_HEIGHT = 18;
	public static final int SK_MARGIN_SIDE = 4;

	//- text y coord position of sac pit kill text objective
	public static final int SAC_PIT_KILL_TEXT_Y = 52;
	//- text x margin in the menu
	public static final int MENU_MARGIN_SIDE = 10;
	//- arrow margin x for menu and combo pic
	public static final int MENU_ARROW_SIDE_MARGIN = 30;
	//- y delta of main menu from the bottom
	public static final int MAIN_MENU_Y_DELTA_FROM_BOTTOM = 46;
	//- y delta of language menu from the top
	public static final int LANGUAGE_MENU_Y_DELTA_FROM_TOP = 64;
	//- margin of top and bottom of intro text start and middle position
	public static final int INTRO_TEXT_START_MARGIN_TOPBOTTOM = 20;
	//- height of dialog box scroller bottom area
	public static final int DIALOG_SCROLLER_BOTTOM_HEIGHT = 20;
	//- number of lines in a dialog
	public static final int DIALOG_NUMBER_OF_LINES = 5;
	//- side margin of dialog text
	public static final int DIALOG_TEXT_SIDE_MARGIN = 10;
	//- y of first line of text from top border of large box
	public static final int DIALOG_TEXT_Y_START = 6;
	//- width of dialog portraits
	public static final int DIALOG_PORTRAIT_WIDTH = 32;
	//- margin of extra bottom part of dialog text box
	public static final int DIALOG_EXTRA_BOTTOM_HEIGHT = 6;
	//- margin of combo text pic
	public static final int COMBO_TEXT_MARGIN = 80;
	//- text y position in upgrade screen
	public static final int UPGRADE_SCREEN_TOP_TEXT_Y = 80;
	/**
	 * Both upgrade screen text rows are absolute y positions, so they assume a screen of at least
	 * 210 pixels plus the text height.
	 */
	public static final int UPGRADE_SCREEN_BOTTOM_TEXT_Y = 210;
	//- y-dynamic menu text 
	public static final int MENU_TEXT_DELTA = 6;		//- lower = more compact text lines

	//- dialog box popping speed
	public static final int DIALOG_BOX_MIN_SPEED = 2;
	/**
	 * The in transition is one step faster than the out transition; neither should drop below
	 * DIALOG_BOX_MIN_SPEED.
	 */
	public static final int DIALOG_BOX_IN_TRANSITION_SPEED = 7;
	public static final int DIALOG_BOX_OUT_TRANSITION_SPEED = 6;

	public static final int FOOD_TYPE_COUNT = 9;
	public static final int LORE_COUNT = 11;

	public static final int POWERUP_VELOCITY = 12;
	public static final int POWERUP_RANDOM_OFFSET = 15;
	public static final int POWERUP_FIXED_OFFSET = 10;
	public static final int POWERUP_RANDOM_VELOCITY = 8;
	/**
	 * Hexadecimal 0x1200 is 4608; this cap is far larger than the other power-up speeds here.
	 */
	public static final int POWERUP_MAX_SPEED = 0x1200;

	/**
	 * Face ids run consecutively from 8 to 13, so code may step through the rage states by adding
	 * one.
	 */
	public static final int SAYA_FACE_NORMAL = 8;
	public static final int SAYA_FACE_READY_TO_PRESS = 9;
	public static final int SAYA_FACE_ENTER_RAGE = 10;
	public static final int SAYA_FACE_IN_RAGE = 11;
	public static final int SAYA_FACE_NEARING_END_OF_RAGE = 12;
	public static final int SAYA_FACE_EXIT_RAGE = 13;

	/**
	 * Number of hearts shown in the HUD.
	 */
	public static final int HEART_COUNT = 8;

	public static final int TOP_HUD_BAR_MARGIN = 2;

	public static final int INTRO_TEXT_SCROLL_SPEED = 40;

	public static final int HEALTH_BAR_START_X = 30;
	public static final int HEALTH_BAR_HEIGHT = 6;

	/**
	 * Kill count cap in the arena; it fits in three decimal digits, so a counter never needs a
	 * fourth.
	 */
	public static final int ARENA_MAX_KILLS = 999;
}
