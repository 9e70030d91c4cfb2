/*
 * Defines integer constants for a set of 100 overlays, in three blocks. The first block numbers
 * the overlays 0 through 99. The second gives each overlay a DURATION_, FRAME_COUNT_ and
 * LOOP_COUNT_ trio keyed by the same name suffix. The third holds FRAME_ constants whose values
 * fall inside that same 0 to 99 range. The interface has no methods and no mutable state, and the
 * blocks are linked only by matching suffixes and matching numbers, so adding, removing or
 * renumbering an overlay means editing every block that mentions it by hand.
 */
package jg.constants;

/**
 * Every field here is implicitly public, static and final because it sits in an interface, whether
 * or not the declaration spells those modifiers out, so the three blocks differ only in wording,
 * not in access. Code reaches the values as AnimChristinaislandOverlays.NAME, or by implementing
 * the interface to use bare names. Because each value is a constant expression, the compiler
 * copies it into every class that refers to it; after changing a number here, recompile those
 * classes too or they keep the old value.
 */
public interface AnimChristinaislandOverlays {
    /**
     * Ids run from 0 to 99 with no gaps or repeats, so an array of length 100 indexed by id has
     * exactly one slot per constant here. Appending a new overlay as 100 keeps that property.
     * Inserting one in the middle means renumbering every later id, and the FRAME_ values further
     * down, which coincide numerically with ids, would then coincide with different names.
     */
    int GROUND_LEFT = 0;
    int HILL_R = 1;
    int HILL_L = 2;
    int GROUND_DIAGONAL = 3;
    int GROUND_DIAGONAL_1 = 4;
    int GROUND_DIAGONAL_2 = 5;
    int GROUND_DIAGONAL_3 = 6;
    int GROUND_TOP_1 = 7;
    int GROUND_TOP_2 = 8;
    int MORE_GRASS = 9;
    int GROUND_RIGHT = 10;
    int GROUND_R_DIAGONAL = 11;
    int GROUND_R_DIAGONAL_1 = 12;
    int GROUND_R_DIAGONAL_2 = 13;
    int GROUND_R_DIAGONAL_3 = 14;
    /**
     * The cliff-face names jump from _1 to _3 with no _2, and the right-hand pair does the same,
     * but the numbers stay consecutive (15 to 18), so the gap exists only in the names.
     */
    int CLIFF_FACE_1 = 15;
    int CLIFF_FACE_3 = 16;
    int CLIFF_FACE_R_1 = 17;
    int CLIFF_FACE_R_3 = 18;
    /**
     * Ids 19 to 31 follow the same order of hills, diagonals, tops, grass and right diagonals as
     * ids 1 to 14, but no single offset converts between them. For HILL_R through MORE_GRASS the
     * offset is plus 18 (GROUND_DIAGONAL 3 to FOREGROUND_DIAGONAL 21). Because this run has
     * nothing in the position of GROUND_RIGHT (10), the right diagonals shift by plus 17 instead
     * (GROUND_R_DIAGONAL 11 to FOREGROUND_R_DIAGONAL 28).
     */
    int FG_HILL_1 = 19;
    int FG_HILL_2 = 20;
    int FOREGROUND_DIAGONAL = 21;
    int FOREGROUND_DIAGONAL_1 = 22;
    int FOREGROUND_DIAGONAL_2 = 23;
    int FOREGROUND_DIAGONAL_3 = 24;
    int FOREGROUND_TOP_1 = 25;
    int FOREGROUND_TOP_2 = 26;
    int MORE_GRASS_FG = 27;
    int FOREGROUND_R_DIAGONAL = 28;
    int FOREGROUND_R_DIAGONAL_1 = 29;
    int FOREGROUND_R_DIAGONAL_2 = 30;
    int FOREGROUND_R_DIAGONAL_3 = 31;
    /**
     * Ids 32 to 44 have 13 members in the same order as the foreground run at 19 to 31, so here
     * one offset does hold: the background id is the foreground id plus 13 throughout. For
     * example, FOREGROUND_DIAGONAL 21 maps to BACKGROUND_DIAGONAL 34, and FOREGROUND_R_DIAGONAL 28
     * maps to BACKGROUND_R_DIAGONAL 41.
     */
    int BG_HILL = 32;
    int BG_HILL_R = 33;
    int BACKGROUND_DIAGONAL = 34;
    int BACKGROUND_DIAGONAL_1 = 35;
    int BACKGROUND_DIAGONAL_2 = 36;
    int BACKGROUND_DIAGONAL_3 = 37;
    int BACKGROUND_TOP_1 = 38;
    int BACKGROUND_TOP_2 = 39;
    int MORE_DARK_GRASS = 40;
    int BACKGROUND_R_DIAGONAL = 41;
    int BACKGROUND_R_DIAGONAL_1 = 42;
    int BACKGROUND_R_DIAGONAL_2 = 43;
    int BACKGROUND_R_DIAGONAL_3 = 44;
    /**
     * The _FG bushes at 49 to 52 are the plain bushes at 45 to 48 plus 4, in the same order
     * (SMALL_BUSH 45 to SMALL_BUSH_FG 49, BIG_BUSH_2 48 to BIG_BUSH_FG_2 52).
     */
    int SMALL_BUSH = 45;
    int SMALL_BUSH_2 = 46;
    int BIG_BUSH = 47;
    int BIG_BUSH_2 = 48;
    int SMALL_BUSH_FG = 49;
    int SMALL_BUSH_FG_2 = 50;
    int BIG_BUSH_FG = 51;
    int BIG_BUSH_FG_2 = 52;
    int ROCKY_1 = 53;
    int ROCKY_2 = 54;
    int ROCKY_3 = 55;
    int ROCKY_4 = 56;
    /**
     * From here on, ids stop coming in layered sets. Numbered runs are not always consecutive:
     * ROPE is 82 while ROPE_2 is 87, and WALL_TRANSITION_3 at 97 sits apart from the first two at
     * 83 and 84. Code that walks a family by adding 1 to an id would therefore land on an
     * unrelated name.
     */
    int ROOF_RIGHT = 57;
    int ROOF_LEFT = 58;
    int SHACK_CRACK_BOTTOM_1 = 59;
    int SHACK_CRACK_BOTTOM_2 = 60;
    int SHACK_CRACK = 61;
    int ROOF_CRACK = 62;
    int SHACK_WINDOW = 63;
    int LINE = 64;
    int WALL_1 = 65;
    int WALL_2 = 66;
    int WALL_3 = 67;
    int WALL_4 = 68;
    int HOLE = 69;
    int HANDRAIL = 70;
    int SUPPORT_1 = 71;
    int SUPPORT_2 = 72;
    int SUPPORT_3 = 73;
    int SUPPORT_4 = 74;
    int SUPPORTS = 75;
    int METAL_BARREL = 76;
    int TREE_1 = 77;
    int TREE_2 = 78;
    int TREE_3 = 79;
    int TREE_4 = 80;
    int TREE_5 = 81;
    int ROPE = 82;
    int WALL_TRANSITION = 83;
    int WALL_TRANSITION_2 = 84;
    int CLIFF = 85;
    int CLIFF2 = 86;
    int ROPE_2 = 87;
    int BALANCE_BEAM_RIGHT = 88;
    int BALANCE_BEAM_SHORT_LEFT = 89;
    int TREE_END = 90;
    int TREE_CENTER = 91;
    int TREE_ROOTS = 92;
    int DOOR = 93;
    int OMG_IM_TIRED = 94;
    int FLOOR_EDGE_LEFT_2 = 95;
    int FLOOR_EDGE_RIGHT_2 = 96;
    int WALL_TRANSITION_3 = 97;
    int BOARDED_DOOR = 98;
    /**
     * BOX is the highest id, 99. It is the only overlay whose name also appears in the FRAME_
     * block, where FRAME_BOX is likewise 99.
     */
    int BOX = 99;

    /**
     * Each id above gets three timing constants named with its suffix, always in the order
     * DURATION_, FRAME_COUNT_, LOOP_COUNT_, giving 300 in all. In this file every DURATION_ is
     * 100, every FRAME_COUNT_ is 1 and every LOOP_COUNT_ is 1, so all trios are identical. Reading
     * the trio for DOOR (id 93) gives 100, 1 and 1, exactly as for GROUND_LEFT (id 0). The unit of
     * the duration is not fixed by anything here.
     */
    static final int DURATION_GROUND_LEFT = 100;
    static final int FRAME_COUNT_GROUND_LEFT = 1;
    static final int LOOP_COUNT_GROUND_LEFT = 1;
    static final int DURATION_HILL_R = 100;
    static final int FRAME_COUNT_HILL_R = 1;
    static final int LOOP_COUNT_HILL_R = 1;
    static final int DURATION_HILL_L = 100;
    static final int FRAME_COUNT_HILL_L = 1;
    static final int LOOP_COUNT_HILL_L = 1;
    static final int DURATION_GROUND_DIAGONAL = 100;
    static final int FRAME_COUNT_GROUND_DIAGONAL = 1;
    static final int LOOP_COUNT_GROUND_DIAGONAL = 1;
    static final int DURATION_GROUND_DIAGONAL_1 = 100;
    static final int FRAME_COUNT_GROUND_DIAGONAL_1 = 1;
    static final int LOOP_COUNT_GROUND_DIAGONAL_1 = 1;
    static final int DURATION_GROUND_DIAGONAL_2 = 100;
    static final int FRAME_COUNT_GROUND_DIAGONAL_2 = 1;
    static final int LOOP_COUNT_GROUND_DIAGONAL_2 = 1;
    static final int DURATION_GROUND_DIAGONAL_3 = 100;
    static final int FRAME_COUNT_GROUND_DIAGONAL_3 = 1;
    static final int LOOP_COUNT_GROUND_DIAGONAL_3 = 1;
    static final int DURATION_GROUND_TOP_1 = 100;
    static final int FRAME_COUNT_GROUND_TOP_1 = 1;
    static final int LOOP_COUNT_GROUND_TOP_1 = 1;
    static final int DURATION_GROUND_TOP_2 = 100;
    static final int FRAME_COUNT_GROUND_TOP_2 = 1;
    static final int LOOP_COUNT_GROUND_TOP_2 = 1;
    static final int DURATION_MORE_GRASS = 100;
    static final int FRAME_COUNT_MORE_GRASS = 1;
    static final int LOOP_COUNT_MORE_GRASS = 1;
    static final int DURATION_GROUND_RIGHT = 100;
    static final int FRAME_COUNT_GROUND_RIGHT = 1;
    static final int LOOP_COUNT_GROUND_RIGHT = 1;
    static final int DURATION_GROUND_R_DIAGONAL = 100;
    static final int FRAME_COUNT_GROUND_R_DIAGONAL = 1;
    static final int LOOP_COUNT_GROUND_R_DIAGONAL = 1;
    static final int DURATION_GROUND_R_DIAGONAL_1 = 100;
    static final int FRAME_COUNT_GROUND_R_DIAGONAL_1 = 1;
    static final int LOOP_COUNT_GROUND_R_DIAGONAL_1 = 1;
    static final int DURATION_GROUND_R_DIAGONAL_2 = 100;
    static final int FRAME_COUNT_GROUND_R_DIAGONAL_2 = 1;
    static final int LOOP_COUNT_GROUND_R_DIAGONAL_2 = 1;
    static final int DURATION_GROUND_R_DIAGONAL_3 = 100;
    static final int FRAME_COUNT_GROUND_R_DIAGONAL_3 = 1;
    static final int LOOP_COUNT_GROUND_R_DIAGONAL_3 = 1;
    /**
     * The trios follow the id order above, so the trio for id n is the (n + 1)th in the block;
     * CLIFF_FACE_1, id 15, has the sixteenth trio. Keeping that order is a convention only, since
     * nothing reads these fields by position.
     */
    static final int DURATION_CLIFF_FACE_1 = 100;
    static final int FRAME_COUNT_CLIFF_FACE_1 = 1;
    static final int LOOP_COUNT_CLIFF_FACE_1 = 1;
    static final int DURATION_CLIFF_FACE_3 = 100;
    static final int FRAME_COUNT_CLIFF_FACE_3 = 1;
    static final int LOOP_COUNT_CLIFF_FACE_3 = 1;
    static final int DURATION_CLIFF_FACE_R_1 = 100;
    static final int FRAME_COUNT_CLIFF_FACE_R_1 = 1;
    static final int LOOP_COUNT_CLIFF_FACE_R_1 = 1;
    static final int DURATION_CLIFF_FACE_R_3 = 100;
    static final int FRAME_COUNT_CLIFF_FACE_R_3 = 1;
    static final int LOOP_COUNT_CLIFF_FACE_R_3 = 1;
    static final int DURATION_FG_HILL_1 = 100;
    static final int FRAME_COUNT_FG_HILL_1 = 1;
    static final int LOOP_COUNT_FG_HILL_1 = 1;
    static final int DURATION_FG_HILL_2 = 100;
    static final int FRAME_COUNT_FG_HILL_2 = 1;
    static final int LOOP_COUNT_FG_HILL_2 = 1;
    static final int DURATION_FOREGROUND_DIAGONAL = 100;
    static final int FRAME_COUNT_FOREGROUND_DIAGONAL = 1;
    static final int LOOP_COUNT_FOREGROUND_DIAGONAL = 1;
    static final int DURATION_FOREGROUND_DIAGONAL_1 = 100;
    static final int FRAME_COUNT_FOREGROUND_DIAGONAL_1 = 1;
    static final int LOOP_COUNT_FOREGROUND_DIAGONAL_1 = 1;
    static final int DURATION_FOREGROUND_DIAGONAL_2 = 100;
    static final int FRAME_COUNT_FOREGROUND_DIAGONAL_2 = 1;
    static final int LOOP_COUNT_FOREGROUND_DIAGONAL_2 = 1;
    static final int DURATION_FOREGROUND_DIAGONAL_3 = 100;
    static final int FRAME_COUNT_FOREGROUND_DIAGONAL_3 = 1;
    static final int LOOP_COUNT_FOREGROUND_DIAGONAL_3 = 1;
    static final int DURATION_FOREGROUND_TOP_1 = 100;
    static final int FRAME_COUNT_FOREGROUND_TOP_1 = 1;
    static final int LOOP_COUNT_FOREGROUND_TOP_1 = 1;
    static final int DURATION_FOREGROUND_TOP_2 = 100;
    static final int FRAME_COUNT_FOREGROUND_TOP_2 = 1;
    static final int LOOP_COUNT_FOREGROUND_TOP_2 = 1;
    static final int DURATION_MORE_GRASS_FG = 100;
    static final int FRAME_COUNT_MORE_GRASS_FG = 1;
    static final int LOOP_COUNT_MORE_GRASS_FG = 1;
    static final int DURATION_FOREGROUND_R_DIAGONAL = 100;
    static final int FRAME_COUNT_FOREGROUND_R_DIAGONAL = 1;
    static final int LOOP_COUNT_FOREGROUND_R_DIAGONAL = 1;
    static final int DURATION_FOREGROUND_R_DIAGONAL_1 = 100;
    static final int FRAME_COUNT_FOREGROUND_R_DIAGONAL_1 = 1;
    static final int LOOP_COUNT_FOREGROUND_R_DIAGONAL_1 = 1;
    static final int DURATION_FOREGROUND_R_DIAGONAL_2 = 100;
    static final int FRAME_COUNT_FOREGROUND_R_DIAGONAL_2 = 1;
    static final int LOOP_COUNT_FOREGROUND_R_DIAGONAL_2 = 1;
    static final int DURATION_FOREGROUND_R_DIAGONAL_3 = 100;
    static final int FRAME_COUNT_FOREGROUND_R_DIAGONAL_3 = 1;
    static final int LOOP_COUNT_FOREGROUND_R_DIAGONAL_3 = 1;
    /**
     * Each timing constant is a separate int that nothing here derives from. Giving BG_HILL more
     * frames, for instance, means editing just FRAME_COUNT_BG_HILL. Its neighbours and its id (32)
     * stay as they are.
     */
    static final int DURATION_BG_HILL = 100;
    static final int FRAME_COUNT_BG_HILL = 1;
    static final int LOOP_COUNT_BG_HILL = 1;
    static final int DURATION_BG_HILL_R = 100;
    static final int FRAME_COUNT_BG_HILL_R = 1;
    static final int LOOP_COUNT_BG_HILL_R = 1;
    static final int DURATION_BACKGROUND_DIAGONAL = 100;
    static final int FRAME_COUNT_BACKGROUND_DIAGONAL = 1;
    static final int LOOP_COUNT_BACKGROUND_DIAGONAL = 1;
    static final int DURATION_BACKGROUND_DIAGONAL_1 = 100;
    static final int FRAME_COUNT_BACKGROUND_DIAGONAL_1 = 1;
    static final int LOOP_COUNT_BACKGROUND_DIAGONAL_1 = 1;
    static final int DURATION_BACKGROUND_DIAGONAL_2 = 100;
    static final int FRAME_COUNT_BACKGROUND_DIAGONAL_2 = 1;
    static final int LOOP_COUNT_BACKGROUND_DIAGONAL_2 = 1;
    static final int DURATION_BACKGROUND_DIAGONAL_3 = 100;
    static final int FRAME_COUNT_BACKGROUND_DIAGONAL_3 = 1;
    static final int LOOP_COUNT_BACKGROUND_DIAGONAL_3 = 1;
    static final int DURATION_BACKGROUND_TOP_1 = 100;
    static final int FRAME_COUNT_BACKGROUND_TOP_1 = 1;
    static final int LOOP_COUNT_BACKGROUND_TOP_1 = 1;
    static final int DURATION_BACKGROUND_TOP_2 = 100;
    static final int FRAME_COUNT_BACKGROUND_TOP_2 = 1;
    static final int LOOP_COUNT_BACKGROUND_TOP_2 = 1;
    static final int DURATION_MORE_DARK_GRASS = 100;
    static final int FRAME_COUNT_MORE_DARK_GRASS = 1;
    static final int LOOP_COUNT_MORE_DARK_GRASS = 1;
    static final int DURATION_BACKGROUND_R_DIAGONAL = 100;
    static final int FRAME_COUNT_BACKGROUND_R_DIAGONAL = 1;
    static final int LOOP_COUNT_BACKGROUND_R_DIAGONAL = 1;
    static final int DURATION_BACKGROUND_R_DIAGONAL_1 = 100;
    static final int FRAME_COUNT_BACKGROUND_R_DIAGONAL_1 = 1;
    static final int LOOP_COUNT_BACKGROUND_R_DIAGONAL_1 = 1;
    static final int DURATION_BACKGROUND_R_DIAGONAL_2 = 100;
    static final int FRAME_COUNT_BACKGROUND_R_DIAGONAL_2 = 1;
    static final int LOOP_COUNT_BACKGROUND_R_DIAGONAL_2 = 1;
    static final int DURATION_BACKGROUND_R_DIAGONAL_3 = 100;
    static final int FRAME_COUNT_BACKGROUND_R_DIAGONAL_3 = 1;
    static final int LOOP_COUNT_BACKGROUND_R_DIAGONAL_3 = 1;
    static final int DURATION_SMALL_BUSH = 100;
    static final int FRAME_COUNT_SMALL_BUSH = 1;
    static final int LOOP_COUNT_SMALL_BUSH = 1;
    static final int DURATION_SMALL_BUSH_2 = 100;
    static final int FRAME_COUNT_SMALL_BUSH_2 = 1;
    static final int LOOP_COUNT_SMALL_BUSH_2 = 1;
    static final int DURATION_BIG_BUSH = 100;
    static final int FRAME_COUNT_BIG_BUSH = 1;
    static final int LOOP_COUNT_BIG_BUSH = 1;
    static final int DURATION_BIG_BUSH_2 = 100;
    static final int FRAME_COUNT_BIG_BUSH_2 = 1;
    static final int LOOP_COUNT_BIG_BUSH_2 = 1;
    static final int DURATION_SMALL_BUSH_FG = 100;
    static final int FRAME_COUNT_SMALL_BUSH_FG = 1;
    static final int LOOP_COUNT_SMALL_BUSH_FG = 1;
    static final int DURATION_SMALL_BUSH_FG_2 = 100;
    static final int FRAME_COUNT_SMALL_BUSH_FG_2 = 1;
    static final int LOOP_COUNT_SMALL_BUSH_FG_2 = 1;
    static final int DURATION_BIG_BUSH_FG = 100;
    static final int FRAME_COUNT_BIG_BUSH_FG = 1;
    static final int LOOP_COUNT_BIG_BUSH_FG = 1;
    static final int DURATION_BIG_BUSH_FG_2 = 100;
    static final int FRAME_COUNT_BIG_BUSH_FG_2 = 1;
    static final int LOOP_COUNT_BIG_BUSH_FG_2 = 1;
    static final int DURATION_ROCKY_1 = 100;
    static final int FRAME_COUNT_ROCKY_1 = 1;
    static final int LOOP_COUNT_ROCKY_1 = 1;
    static final int DURATION_ROCKY_2 = 100;
    static final int FRAME_COUNT_ROCKY_2 = 1;
    static final int LOOP_COUNT_ROCKY_2 = 1;
    static final int DURATION_ROCKY_3 = 100;
    static final int FRAME_COUNT_ROCKY_3 = 1;
    static final int LOOP_COUNT_ROCKY_3 = 1;
    static final int DURATION_ROCKY_4 = 100;
    static final int FRAME_COUNT_ROCKY_4 = 1;
    static final int LOOP_COUNT_ROCKY_4 = 1;
    /**
     * Trio values do not depend on the id's number. Renumbering ROOF_RIGHT from 57 would leave
     * DURATION_ROOF_RIGHT at 100, because only the shared suffix connects the two.
     */
    static final int DURATION_ROOF_RIGHT = 100;
    static final int FRAME_COUNT_ROOF_RIGHT = 1;
    static final int LOOP_COUNT_ROOF_RIGHT = 1;
    static final int DURATION_ROOF_LEFT = 100;
    static final int FRAME_COUNT_ROOF_LEFT = 1;
    static final int LOOP_COUNT_ROOF_LEFT = 1;
    static final int DURATION_SHACK_CRACK_BOTTOM_1 = 100;
    static final int FRAME_COUNT_SHACK_CRACK_BOTTOM_1 = 1;
    static final int LOOP_COUNT_SHACK_CRACK_BOTTOM_1 = 1;
    static final int DURATION_SHACK_CRACK_BOTTOM_2 = 100;
    static final int FRAME_COUNT_SHACK_CRACK_BOTTOM_2 = 1;
    static final int LOOP_COUNT_SHACK_CRACK_BOTTOM_2 = 1;
    static final int DURATION_SHACK_CRACK = 100;
    static final int FRAME_COUNT_SHACK_CRACK = 1;
    static final int LOOP_COUNT_SHACK_CRACK = 1;
    static final int DURATION_ROOF_CRACK = 100;
    static final int FRAME_COUNT_ROOF_CRACK = 1;
    static final int LOOP_COUNT_ROOF_CRACK = 1;
    static final int DURATION_SHACK_WINDOW = 100;
    static final int FRAME_COUNT_SHACK_WINDOW = 1;
    static final int LOOP_COUNT_SHACK_WINDOW = 1;
    static final int DURATION_LINE = 100;
    static final int FRAME_COUNT_LINE = 1;
    static final int LOOP_COUNT_LINE = 1;
    static final int DURATION_WALL_1 = 100;
    static final int FRAME_COUNT_WALL_1 = 1;
    static final int LOOP_COUNT_WALL_1 = 1;
    static final int DURATION_WALL_2 = 100;
    static final int FRAME_COUNT_WALL_2 = 1;
    static final int LOOP_COUNT_WALL_2 = 1;
    static final int DURATION_WALL_3 = 100;
    static final int FRAME_COUNT_WALL_3 = 1;
    static final int LOOP_COUNT_WALL_3 = 1;
    static final int DURATION_WALL_4 = 100;
    static final int FRAME_COUNT_WALL_4 = 1;
    static final int LOOP_COUNT_WALL_4 = 1;
    static final int DURATION_HOLE = 100;
    static final int FRAME_COUNT_HOLE = 1;
    static final int LOOP_COUNT_HOLE = 1;
    static final int DURATION_HANDRAIL = 100;
    static final int FRAME_COUNT_HANDRAIL = 1;
    static final int LOOP_COUNT_HANDRAIL = 1;
    static final int DURATION_SUPPORT_1 = 100;
    static final int FRAME_COUNT_SUPPORT_1 = 1;
    static final int LOOP_COUNT_SUPPORT_1 = 1;
    static final int DURATION_SUPPORT_2 = 100;
    static final int FRAME_COUNT_SUPPORT_2 = 1;
    static final int LOOP_COUNT_SUPPORT_2 = 1;
    static final int DURATION_SUPPORT_3 = 100;
    static final int FRAME_COUNT_SUPPORT_3 = 1;
    static final int LOOP_COUNT_SUPPORT_3 = 1;
    static final int DURATION_SUPPORT_4 = 100;
    static final int FRAME_COUNT_SUPPORT_4 = 1;
    static final int LOOP_COUNT_SUPPORT_4 = 1;
    static final int DURATION_SUPPORTS = 100;
    static final int FRAME_COUNT_SUPPORTS = 1;
    static final int LOOP_COUNT_SUPPORTS = 1;
    static final int DURATION_METAL_BARREL = 100;
    static final int FRAME_COUNT_METAL_BARREL = 1;
    static final int LOOP_COUNT_METAL_BARREL = 1;
    static final int DURATION_TREE_1 = 100;
    static final int FRAME_COUNT_TREE_1 = 1;
    static final int LOOP_COUNT_TREE_1 = 1;
    static final int DURATION_TREE_2 = 100;
    static final int FRAME_COUNT_TREE_2 = 1;
    static final int LOOP_COUNT_TREE_2 = 1;
    static final int DURATION_TREE_3 = 100;
    static final int FRAME_COUNT_TREE_3 = 1;
    static final int LOOP_COUNT_TREE_3 = 1;
    static final int DURATION_TREE_4 = 100;
    static final int FRAME_COUNT_TREE_4 = 1;
    static final int LOOP_COUNT_TREE_4 = 1;
    static final int DURATION_TREE_5 = 100;
    static final int FRAME_COUNT_TREE_5 = 1;
    static final int LOOP_COUNT_TREE_5 = 1;
    static final int DURATION_ROPE = 100;
    static final int FRAME_COUNT_ROPE = 1;
    static final int LOOP_COUNT_ROPE = 1;
    static final int DURATION_WALL_TRANSITION = 100;
    static final int FRAME_COUNT_WALL_TRANSITION = 1;
    static final int LOOP_COUNT_WALL_TRANSITION = 1;
    static final int DURATION_WALL_TRANSITION_2 = 100;
    static final int FRAME_COUNT_WALL_TRANSITION_2 = 1;
    static final int LOOP_COUNT_WALL_TRANSITION_2 = 1;
    static final int DURATION_CLIFF = 100;
    static final int FRAME_COUNT_CLIFF = 1;
    static final int LOOP_COUNT_CLIFF = 1;
    static final int DURATION_CLIFF2 = 100;
    static final int FRAME_COUNT_CLIFF2 = 1;
    static final int LOOP_COUNT_CLIFF2 = 1;
    static final int DURATION_ROPE_2 = 100;
    static final int FRAME_COUNT_ROPE_2 = 1;
    static final int LOOP_COUNT_ROPE_2 = 1;
    static final int DURATION_BALANCE_BEAM_RIGHT = 100;
    static final int FRAME_COUNT_BALANCE_BEAM_RIGHT = 1;
    static final int LOOP_COUNT_BALANCE_BEAM_RIGHT = 1;
    static final int DURATION_BALANCE_BEAM_SHORT_LEFT = 100;
    static final int FRAME_COUNT_BALANCE_BEAM_SHORT_LEFT = 1;
    static final int LOOP_COUNT_BALANCE_BEAM_SHORT_LEFT = 1;
    static final int DURATION_TREE_END = 100;
    static final int FRAME_COUNT_TREE_END = 1;
    static final int LOOP_COUNT_TREE_END = 1;
    static final int DURATION_TREE_CENTER = 100;
    static final int FRAME_COUNT_TREE_CENTER = 1;
    static final int LOOP_COUNT_TREE_CENTER = 1;
    static final int DURATION_TREE_ROOTS = 100;
    static final int FRAME_COUNT_TREE_ROOTS = 1;
    static final int LOOP_COUNT_TREE_ROOTS = 1;
    static final int DURATION_DOOR = 100;
    static final int FRAME_COUNT_DOOR = 1;
    static final int LOOP_COUNT_DOOR = 1;
    /**
     * The suffix is copied exactly from the id name OMG_IM_TIRED. If an id and its trio were
     * spelled differently, the code would still compile, because the compiler treats them as
     * unrelated fields; matching spelling is the only link.
     */
    static final int DURATION_OMG_IM_TIRED = 100;
    static final int FRAME_COUNT_OMG_IM_TIRED = 1;
    static final int LOOP_COUNT_OMG_IM_TIRED = 1;
    static final int DURATION_FLOOR_EDGE_LEFT_2 = 100;
    static final int FRAME_COUNT_FLOOR_EDGE_LEFT_2 = 1;
    static final int LOOP_COUNT_FLOOR_EDGE_LEFT_2 = 1;
    static final int DURATION_FLOOR_EDGE_RIGHT_2 = 100;
    static final int FRAME_COUNT_FLOOR_EDGE_RIGHT_2 = 1;
    static final int LOOP_COUNT_FLOOR_EDGE_RIGHT_2 = 1;
    static final int DURATION_WALL_TRANSITION_3 = 100;
    static final int FRAME_COUNT_WALL_TRANSITION_3 = 1;
    static final int LOOP_COUNT_WALL_TRANSITION_3 = 1;
    static final int DURATION_BOARDED_DOOR = 100;
    static final int FRAME_COUNT_BOARDED_DOOR = 1;
    static final int LOOP_COUNT_BOARDED_DOOR = 1;
    /**
     * BOX closes the timing block just as it closes the id block, so there are exactly as many
     * trios as ids: 100 trios covering 0 through 99.
     */
    static final int DURATION_BOX = 100;
    static final int FRAME_COUNT_BOX = 1;
    static final int LOOP_COUNT_BOX = 1;
    /**
     * FRAME_ values increase strictly down this block from 0 to 99 with no repeats, and each one
     * equals the id of some overlay above; this first one, 0, is the same number as GROUND_LEFT.
     * There are 64 of them, so 36 ids have no FRAME_ constant with their value, among them 1 to 4,
     * 6, 9, 11, 19 to 21 and 32 to 34.
     */
    public static final int FRAME_FRAME_UNNAMED_010 = 0;
    /**
     * The digits in these names do not follow the values. _010 is 0, _011 is 5 and _010_COPY002 is
     * 10. Find a constant by its value, not by its suffix.
     */
    public static final int FRAME_FRAME_UNNAMED_011 = 5;
    public static final int FRAME_FRAME_UNNAMED_014 = 7;
    public static final int FRAME_FRAME_UNNAMED_015 = 8;
    public static final int FRAME_FRAME_UNNAMED_010_COPY002 = 10;
    public static final int FRAME_FRAME_UNNAMED_011_COPY002 = 12;
    public static final int FRAME_FRAME_UNNAMED_012_COPY002 = 13;
    public static final int FRAME_FRAME_UNNAMED_013_COPY002 = 14;
    /**
     * Values 15 to 18 run without a break and coincide with the ids CLIFF_FACE_1 through
     * CLIFF_FACE_R_3, even though the names pair _016 and _018 with their _COPY002 versions.
     */
    public static final int FRAME_FRAME_UNNAMED_016 = 15;
    public static final int FRAME_FRAME_UNNAMED_018 = 16;
    public static final int FRAME_FRAME_UNNAMED_016_COPY002 = 17;
    public static final int FRAME_FRAME_UNNAMED_018_COPY002 = 18;
    /**
     * Values 22 to 26 and 29 to 31 coincide with FOREGROUND_DIAGONAL_1 through FOREGROUND_TOP_2
     * and with the three numbered foreground right diagonals. The unnumbered FOREGROUND_DIAGONAL
     * (21) and FOREGROUND_R_DIAGONAL (28) have no match.
     */
    public static final int FRAME_FRAME_UNNAMED_020 = 22;
    public static final int FRAME_FRAME_UNNAMED_021 = 23;
    public static final int FRAME_FRAME_UNNAMED_022 = 24;
    public static final int FRAME_FRAME_UNNAMED_023 = 25;
    public static final int FRAME_FRAME_UNNAMED_024 = 26;
    public static final int FRAME_FRAME_UNNAMED_020_COPY002 = 29;
    public static final int FRAME_FRAME_UNNAMED_021_COPY002 = 30;
    public static final int FRAME_FRAME_UNNAMED_022_COPY002 = 31;
    /**
     * The background run repeats the foreground pattern 13 higher, so 22 to 26 become 35 to 39 and
     * 29 to 31 become 42 to 44, again skipping the unnumbered diagonals at 34 and 41.
     */
    public static final int FRAME_FRAME_UNNAMED_026 = 35;
    public static final int FRAME_FRAME_UNNAMED_027 = 36;
    public static final int FRAME_FRAME_UNNAMED_028 = 37;
    public static final int FRAME_FRAME_UNNAMED_029 = 38;
    public static final int FRAME_FRAME_UNNAMED_030 = 39;
    public static final int FRAME_FRAME_UNNAMED_026_COPY002 = 42;
    public static final int FRAME_FRAME_UNNAMED_027_COPY002 = 43;
    public static final int FRAME_FRAME_UNNAMED_028_COPY002 = 44;
    /**
     * Values 45 to 52 cover all eight bush ids with no gap. Each plain name and its _COPY002 sit
     * next to each other, for example _031 at 45 and _031_COPY002 at 46.
     */
    public static final int FRAME_FRAME_UNNAMED_031 = 45;
    public static final int FRAME_FRAME_UNNAMED_031_COPY002 = 46;
    public static final int FRAME_FRAME_UNNAMED_032 = 47;
    public static final int FRAME_FRAME_UNNAMED_032_COPY002 = 48;
    public static final int FRAME_FRAME_UNNAMED_034 = 49;
    public static final int FRAME_FRAME_UNNAMED_034_COPY002 = 50;
    public static final int FRAME_FRAME_UNNAMED_033 = 51;
    public static final int FRAME_FRAME_UNNAMED_033_COPY002 = 52;
    /**
     * Values 53 to 56 cover the four ROCKY ids, but the copy suffixes run the other way. _035 is
     * 53, _035_COPY004 is 54, _035_COPY003 is 55 and _035_COPY002 is 56.
     */
    public static final int FRAME_FRAME_UNNAMED_035 = 53;
    public static final int FRAME_FRAME_UNNAMED_035_COPY004 = 54;
    public static final int FRAME_FRAME_UNNAMED_035_COPY003 = 55;
    public static final int FRAME_FRAME_UNNAMED_035_COPY002 = 56;
    public static final int FRAME_FRAME_UNNAMED_036 = 57;
    public static final int FRAME_FRAME_UNNAMED_036_COPY002 = 58;
    public static final int FRAME_FRAME_UNNAMED_037 = 59;
    public static final int FRAME_FRAME_UNNAMED_038 = 60;
    public static final int FRAME_FRAME_UNNAMED_038_COPY002 = 61;
    public static final int FRAME_FRAME_UNNAMED_039 = 62;
    public static final int FRAME_FRAME_UNNAMED_040 = 63;
    /**
     * After 64, the value of LINE, the next value is 69, the value of HOLE. WALL_1 to WALL_4 at 65
     * to 68 have no FRAME_ match.
     */
    public static final int FRAME_FRAME_UNNAMED_044 = 64;
    public static final int FRAME_FRAME_UNNAMED_049 = 69;
    /**
     * Values 71 to 74 coincide with SUPPORT_1 through SUPPORT_4, while the names go _002_COPY002,
     * _004_COPY002, _004, _003, so name order and value order disagree again. SUPPORTS at 75 is
     * skipped.
     */
    public static final int FRAME_FRAME_UNNAMED_002_COPY002 = 71;
    public static final int FRAME_FRAME_UNNAMED_004_COPY002 = 72;
    public static final int FRAME_FRAME_UNNAMED_004 = 73;
    public static final int FRAME_FRAME_UNNAMED_003 = 74;
    /**
     * 76 matches METAL_BARREL and 82 matches ROPE. The five TREE_ ids between them, 77 to 81, have
     * no FRAME_ value, and neither do WALL_TRANSITION, WALL_TRANSITION_2, CLIFF and CLIFF2 at 83
     * to 86.
     */
    public static final int FRAME_FRAME_UNNAMED_056 = 76;
    public static final int FRAME_FRAME_UNNAMED_061 = 82;
    /**
     * 87 to 89 coincide with ROPE_2, BALANCE_BEAM_RIGHT and BALANCE_BEAM_SHORT_LEFT. The three
     * tree pieces at 90 to 92 that follow are skipped.
     */
    public static final int FRAME_FRAME_UNNAMED_041 = 87;
    public static final int FRAME_FRAME_UNNAMED_064_COPY003 = 88;
    public static final int FRAME_FRAME_UNNAMED_064_COPY004 = 89;
    public static final int FRAME_FRAME_UNNAMED_070 = 93;
    public static final int FRAME_FRAME_UNNAMED_071 = 94;
    /**
     * _049_COPY003 and _049_COPY004 are 95 and 96, far from _049 itself at 69. A shared base
     * number in the name says nothing about nearness in value.
     */
    public static final int FRAME_FRAME_UNNAMED_049_COPY003 = 95;
    public static final int FRAME_FRAME_UNNAMED_049_COPY004 = 96;
    public static final int FRAME_FRAME_UNNAMED_075 = 98;
    /**
     * FRAME_BOX is the last and largest value, 99, and it is the only FRAME_ constant named after
     * its overlay rather than numbered. Any frame value added after it would go past the highest
     * id.
     */
    public static final int FRAME_BOX = 99;
}
