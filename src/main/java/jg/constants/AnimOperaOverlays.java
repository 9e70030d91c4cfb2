/*
 * Defines 37 state IDs, 0 to 4 and 11 to 42, each with its own duration, frame count and loop
 * count. Every one of those timing groups is the same: a duration of 100, 1 frame and a loop count
 * of 1. After them come FRAME_ values, and each FRAME_ value equals one of the state IDs. Some
 * FRAME_ constants repeat the name of their state, while the others carry an unnamed label. The
 * timing groups are declared in the same order as the state IDs, one group per state.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimOperaOverlays
{
    // The first five IDs run 0 to 4 without a gap. The next ID jumps to 11, so no state here uses
    // the numbers 5 through 10.
    public static final int PILLAR_CENTER = 0;
    public static final int PILLAR_BASE = 1;
    public static final int STAR_LIGHT = 2;
    public static final int MOON = 3;
    public static final int WINDOW_BARS = 4;
    // From here the IDs rise by one on each line up to 42. So SHORT_COLUMN, the state after DOORS,
    // is 13, and FLOOR_MOULDING_X3 closes the range.
    public static final int GRAND_DOORS = 11;
    public static final int DOORS = 12;
    public static final int SHORT_COLUMN = 13;
    public static final int MEDIUM_SHORT_COLUMN = 14;
    public static final int MEDIUM_COLUMN = 15;
    public static final int TALL_COLUMN = 16;
    public static final int VERY_TALL_COLUMN = 17;
    public static final int COLUMN_BASE = 18;
    public static final int COLUMN_CENTER = 19;
    public static final int COLUMN_CENTER_X4 = 20;
    public static final int COLUMN_CENTER_X9 = 21;
    public static final int COLUMN_TOP = 22;
    public static final int GOLD_LEFT = 23;
    public static final int BAR_SHINE = 24;
    public static final int GOLD_CENTER = 25;
    public static final int GOLD_RIGHT = 26;
    public static final int FAT_WINDOW = 27;
    public static final int FAT_WINDOW_2 = 28;
    public static final int SMALLER_CHANDELIER = 29;
    public static final int BIG_STARS = 30;
    public static final int SMALL_STARS = 31;
    public static final int ROPE = 32;
    public static final int RAILING_END_LEFT = 33;
    public static final int RAILING_END_RIGHT = 34;
    public static final int CURTAIN_TOP_LEFT = 35;
    public static final int CURTAIN_TOP_RIGHT = 36;
    public static final int DOOR_TOP_EXTENSION = 37;
    public static final int LIGHT_TOP_FOR_TALL_CEILINGS = 38;
    public static final int STAGE_CURTAIN_LEFT = 39;
    public static final int STAGE_CURTAIN_RIGHT = 40;
    public static final int FLOOR_MOULDING_X8 = 41;
    // FLOOR_MOULDING_X3 has the highest ID, 42, one above FLOOR_MOULDING_X8. The numbers follow
    // the order of declaration, not the number in each suffix.
    public static final int FLOOR_MOULDING_X3 = 42;

    
    // Every group from here down is 100, 1 and 1. A state that needs more frames or repeats can be
    // given new values in its own three constants without touching the others.
    public static final int DURATION_PILLAR_CENTER = 100;
    public static final int FRAME_COUNT_PILLAR_CENTER = 1;
    public static final int LOOP_COUNT_PILLAR_CENTER = 1;

    public static final int DURATION_PILLAR_BASE = 100;
    public static final int FRAME_COUNT_PILLAR_BASE = 1;
    public static final int LOOP_COUNT_PILLAR_BASE = 1;

    public static final int DURATION_STAR_LIGHT = 100;
    public static final int FRAME_COUNT_STAR_LIGHT = 1;
    public static final int LOOP_COUNT_STAR_LIGHT = 1;

    public static final int DURATION_MOON = 100;
    public static final int FRAME_COUNT_MOON = 1;
    public static final int LOOP_COUNT_MOON = 1;

    public static final int DURATION_WINDOW_BARS = 100;
    public static final int FRAME_COUNT_WINDOW_BARS = 1;
    public static final int LOOP_COUNT_WINDOW_BARS = 1;

    // GRAND_DOORS opens the IDs after the gap, and its timing matches the entries before the gap.
    // The gap in the IDs therefore carries no difference in timing.
    public static final int DURATION_GRAND_DOORS = 100;
    public static final int FRAME_COUNT_GRAND_DOORS = 1;
    public static final int LOOP_COUNT_GRAND_DOORS = 1;

    public static final int DURATION_DOORS = 100;
    public static final int FRAME_COUNT_DOORS = 1;
    public static final int LOOP_COUNT_DOORS = 1;

    public static final int DURATION_SHORT_COLUMN = 100;
    public static final int FRAME_COUNT_SHORT_COLUMN = 1;
    public static final int LOOP_COUNT_SHORT_COLUMN = 1;

    public static final int DURATION_MEDIUM_SHORT_COLUMN = 100;
    public static final int FRAME_COUNT_MEDIUM_SHORT_COLUMN = 1;
    public static final int LOOP_COUNT_MEDIUM_SHORT_COLUMN = 1;

    public static final int DURATION_MEDIUM_COLUMN = 100;
    public static final int FRAME_COUNT_MEDIUM_COLUMN = 1;
    public static final int LOOP_COUNT_MEDIUM_COLUMN = 1;

    public static final int DURATION_TALL_COLUMN = 100;
    public static final int FRAME_COUNT_TALL_COLUMN = 1;
    public static final int LOOP_COUNT_TALL_COLUMN = 1;

    public static final int DURATION_VERY_TALL_COLUMN = 100;
    public static final int FRAME_COUNT_VERY_TALL_COLUMN = 1;
    public static final int LOOP_COUNT_VERY_TALL_COLUMN = 1;

    public static final int DURATION_COLUMN_BASE = 100;
    public static final int FRAME_COUNT_COLUMN_BASE = 1;
    public static final int LOOP_COUNT_COLUMN_BASE = 1;

    public static final int DURATION_COLUMN_CENTER = 100;
    public static final int FRAME_COUNT_COLUMN_CENTER = 1;
    public static final int LOOP_COUNT_COLUMN_CENTER = 1;

    public static final int DURATION_COLUMN_CENTER_X4 = 100;
    public static final int FRAME_COUNT_COLUMN_CENTER_X4 = 1;
    public static final int LOOP_COUNT_COLUMN_CENTER_X4 = 1;

    public static final int DURATION_COLUMN_CENTER_X9 = 100;
    public static final int FRAME_COUNT_COLUMN_CENTER_X9 = 1;
    public static final int LOOP_COUNT_COLUMN_CENTER_X9 = 1;

    public static final int DURATION_COLUMN_TOP = 100;
    public static final int FRAME_COUNT_COLUMN_TOP = 1;
    public static final int LOOP_COUNT_COLUMN_TOP = 1;

    public static final int DURATION_GOLD_LEFT = 100;
    public static final int FRAME_COUNT_GOLD_LEFT = 1;
    public static final int LOOP_COUNT_GOLD_LEFT = 1;

    public static final int DURATION_BAR_SHINE = 100;
    public static final int FRAME_COUNT_BAR_SHINE = 1;
    public static final int LOOP_COUNT_BAR_SHINE = 1;

    public static final int DURATION_GOLD_CENTER = 100;
    public static final int FRAME_COUNT_GOLD_CENTER = 1;
    public static final int LOOP_COUNT_GOLD_CENTER = 1;

    public static final int DURATION_GOLD_RIGHT = 100;
    public static final int FRAME_COUNT_GOLD_RIGHT = 1;
    public static final int LOOP_COUNT_GOLD_RIGHT = 1;

    // FAT_WINDOW and FAT_WINDOW_2, IDs 27 and 28, have timing entries here, but no FRAME_ value
    // below uses either number.
    public static final int DURATION_FAT_WINDOW = 100;
    public static final int FRAME_COUNT_FAT_WINDOW = 1;
    public static final int LOOP_COUNT_FAT_WINDOW = 1;

    public static final int DURATION_FAT_WINDOW_2 = 100;
    public static final int FRAME_COUNT_FAT_WINDOW_2 = 1;
    public static final int LOOP_COUNT_FAT_WINDOW_2 = 1;

    public static final int DURATION_SMALLER_CHANDELIER = 100;
    public static final int FRAME_COUNT_SMALLER_CHANDELIER = 1;
    public static final int LOOP_COUNT_SMALLER_CHANDELIER = 1;

    // The same holds for BIG_STARS and SMALL_STARS, IDs 30 and 31: no FRAME_ value below uses
    // either number.
    public static final int DURATION_BIG_STARS = 100;
    public static final int FRAME_COUNT_BIG_STARS = 1;
    public static final int LOOP_COUNT_BIG_STARS = 1;

    public static final int DURATION_SMALL_STARS = 100;
    public static final int FRAME_COUNT_SMALL_STARS = 1;
    public static final int LOOP_COUNT_SMALL_STARS = 1;

    public static final int DURATION_ROPE = 100;
    public static final int FRAME_COUNT_ROPE = 1;
    public static final int LOOP_COUNT_ROPE = 1;

    public static final int DURATION_RAILING_END_LEFT = 100;
    public static final int FRAME_COUNT_RAILING_END_LEFT = 1;
    public static final int LOOP_COUNT_RAILING_END_LEFT = 1;

    public static final int DURATION_RAILING_END_RIGHT = 100;
    public static final int FRAME_COUNT_RAILING_END_RIGHT = 1;
    public static final int LOOP_COUNT_RAILING_END_RIGHT = 1;

    public static final int DURATION_CURTAIN_TOP_LEFT = 100;
    public static final int FRAME_COUNT_CURTAIN_TOP_LEFT = 1;
    public static final int LOOP_COUNT_CURTAIN_TOP_LEFT = 1;

    public static final int DURATION_CURTAIN_TOP_RIGHT = 100;
    public static final int FRAME_COUNT_CURTAIN_TOP_RIGHT = 1;
    public static final int LOOP_COUNT_CURTAIN_TOP_RIGHT = 1;

    public static final int DURATION_DOOR_TOP_EXTENSION = 100;
    public static final int FRAME_COUNT_DOOR_TOP_EXTENSION = 1;
    public static final int LOOP_COUNT_DOOR_TOP_EXTENSION = 1;

    public static final int DURATION_LIGHT_TOP_FOR_TALL_CEILINGS = 100;
    public static final int FRAME_COUNT_LIGHT_TOP_FOR_TALL_CEILINGS = 1;
    public static final int LOOP_COUNT_LIGHT_TOP_FOR_TALL_CEILINGS = 1;

    // The two STAGE_CURTAIN entries, IDs 39 and 40, keep the same 100, 1, 1 group as the curtain
    // tops at 35 and 36.
    public static final int DURATION_STAGE_CURTAIN_LEFT = 100;
    public static final int FRAME_COUNT_STAGE_CURTAIN_LEFT = 1;
    public static final int LOOP_COUNT_STAGE_CURTAIN_LEFT = 1;

    public static final int DURATION_STAGE_CURTAIN_RIGHT = 100;
    public static final int FRAME_COUNT_STAGE_CURTAIN_RIGHT = 1;
    public static final int LOOP_COUNT_STAGE_CURTAIN_RIGHT = 1;

    public static final int DURATION_FLOOR_MOULDING_X8 = 100;
    public static final int FRAME_COUNT_FLOOR_MOULDING_X8 = 1;
    public static final int LOOP_COUNT_FLOOR_MOULDING_X8 = 1;

    // This last group, for ID 42, completes the 37 timing groups, one for each state ID above.
    public static final int DURATION_FLOOR_MOULDING_X3 = 100;
    public static final int FRAME_COUNT_FLOOR_MOULDING_X3 = 1;
    public static final int LOOP_COUNT_FLOOR_MOULDING_X3 = 1;

    
    // The FRAME_ values reuse state ID numbers. This first one is 0, the same as PILLAR_CENTER,
    // and each value after it also equals some state ID.
    public static final int FRAME_FRAME_UNNAMED_010 = 0;
    public static final int FRAME_FRAME_UNNAMED_011 = 1;
    public static final int FRAME_FRAME_UNNAMED_020 = 2;
    public static final int FRAME_FRAME_UNNAMED_023 = 3;
    // Its value, 4, equals WINDOW_BARS and ends the low block. The next FRAME_ value jumps to 11,
    // just as the state IDs do.
    public static final int FRAME_FRAME_UNNAMED_005_COPY002 = 4;
    public static final int FRAME_FRAME_UNNAMED_018 = 11;
    public static final int FRAME_FRAME_UNNAMED_022 = 12;
    // No FRAME_ value is 13, the SHORT_COLUMN ID. From 14 to 17, each FRAME_ constant repeats the
    // name of the state with the same number.
    public static final int FRAME_MEDIUM_SHORT_COLUMN = 14;
    public static final int FRAME_MEDIUM_COLUMN = 15;
    public static final int FRAME_TALL_COLUMN = 16;
    public static final int FRAME_VERY_TALL_COLUMN = 17;
    // IDs 18 and 19, COLUMN_BASE and COLUMN_CENTER, get unnamed labels here, while 20 and 21 just
    // below reuse the state names.
    public static final int FRAME_FRAME_UNNAMED_024 = 18;
    public static final int FRAME_FRAME_UNNAMED_025 = 19;
    public static final int FRAME_COLUMN_CENTER_X4 = 20;
    public static final int FRAME_COLUMN_CENTER_X9 = 21;
    public static final int FRAME_FRAME_UNNAMED_026 = 22;
    // Values 23 to 26 are the IDs of GOLD_LEFT, BAR_SHINE, GOLD_CENTER and GOLD_RIGHT. Value 24
    // carries its own unnamed number, while the other three share the 027 label, two of them with
    // COPY suffixes.
    public static final int FRAME_FRAME_UNNAMED_027 = 23;
    public static final int FRAME_FRAME_UNNAMED_039 = 24;
    public static final int FRAME_FRAME_UNNAMED_027_COPY002 = 25;
    public static final int FRAME_FRAME_UNNAMED_027_COPY003 = 26;
    // The values skip from 26 to 29, SMALLER_CHANDELIER, and then to 32, ROPE, both under unnamed
    // labels.
    public static final int FRAME_FRAME_UNNAMED_042 = 29;
    public static final int FRAME_FRAME_UNNAMED_041 = 32;
    // From 33 to the last value, 42, each FRAME_ constant repeats its state's name and ID, ten
    // entries in a row.
    public static final int FRAME_RAILING_END_LEFT = 33;
    public static final int FRAME_RAILING_END_RIGHT = 34;
    public static final int FRAME_CURTAIN_TOP_LEFT = 35;
    public static final int FRAME_CURTAIN_TOP_RIGHT = 36;
    public static final int FRAME_DOOR_TOP_EXTENSION = 37;
    public static final int FRAME_LIGHT_TOP_FOR_TALL_CEILINGS = 38;
    public static final int FRAME_STAGE_CURTAIN_LEFT = 39;
    public static final int FRAME_STAGE_CURTAIN_RIGHT = 40;
    public static final int FRAME_FLOOR_MOULDING_X8 = 41;
    public static final int FRAME_FLOOR_MOULDING_X3 = 42;
}
