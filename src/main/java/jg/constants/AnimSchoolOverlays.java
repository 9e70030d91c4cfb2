/*
 * Declares int constants and nothing else: ids for a list of overlay animations, each tagged
 * "@ANIM id" in its doc comment, then a DURATION_, FRAME_COUNT_ and LOOP_COUNT_ triple for every
 * id, then a separate group of FRAME_ values. A triple belongs to an id only because its names end
 * in that id's exact name. Nothing in the code enforces the link, so a renamed id quietly loses
 * its settings. The ids run from 0 to 77 with no 10, giving 77 ids and 77 triples. There are no
 * methods and no state.
 */
package jg.constants;

/**
 * Being an interface with only fields, every member is implicitly public, static and final, so the
 * written modifiers change nothing. A class that implements it can use the names unqualified, and
 * other code writes AnimSchoolOverlays.NAME. Each value is a compile-time constant, so javac
 * copies the number into every class that uses it. After changing a value here, each dependent
 * class must be recompiled or it keeps the old number. The same property lets these names serve as
 * case labels in a switch on an int.
 */
public
interface AnimSchoolOverlays {
    /** @ANIM id: 0 */
    public static final int BUG                                  =  0;
    /** @ANIM id: 1 */
    public static final int DOOR                                 =  1;
    /** @ANIM id: 2 */
    public static final int DOOR_ONE_WINDOW                      =  2;
    /** @ANIM id: 3 */
    public static final int DOOR_NO_WINDOWS                      =  3;
    /** @ANIM id: 4 */
    public static final int BEVELED_WALL_EDGE_LEFT               =  4;
    /** @ANIM id: 5 */
    public static final int BEVELED_WALL_EDGE_RIGHT              =  5;
    /** @ANIM id: 6 */
    public static final int PILLAR                               =  6;
    /** @ANIM id: 7 */
    public static final int PLANT                                =  7;
    /** @ANIM id: 8 */
    public static final int PLANT2                               =  8;
    /** @ANIM id: 9 */
    public static final int TALL_WINDOW                          =  9;
    /** @ANIM id: 11 */
    public static final int WINDOWS                              = 11;
    /** @ANIM id: 12 */
    public static final int LOCKER                               = 12;
    /** @ANIM id: 13 */
    public static final int LOCKER_OPEN                          = 13;
    /** @ANIM id: 14 */
    public static final int LOCKER_WITH_PAPER                    = 14;
    /** @ANIM id: 15 */
    public static final int ELEVATOR_STATIC                      = 15;
    /** @ANIM id: 16 */
    public static final int ELEVATOR_BROKEN                      = 16;
    /** @ANIM id: 17 */
    public static final int ELEVATER_CORDS                       = 17;
    /** @ANIM id: 18 */
    public static final int ELEVATOR_CORDS_LONG                  = 18;
    /** @ANIM id: 19 */
    public static final int DOOR_TOP                             = 19;
    /** @ANIM id: 20 */
    public static final int PIPE_1                               = 20;
    /** @ANIM id: 21 */
    public static final int PIPE_4                               = 21;
    /** @ANIM id: 22 */
    public static final int PIPE_2                               = 22;
    /** @ANIM id: 23 */
    public static final int PIPE_3                               = 23;
    /** @ANIM id: 24 */
    public static final int BOX                                  = 24;
    /** @ANIM id: 25 */
    public static final int PIPE_5                               = 25;
    /** @ANIM id: 26 */
    public static final int BEVELED_WALL_EDGE_RIGHT_02           = 26;
    /** @ANIM id: 27 */
    public static final int BEVELED_WALL_EDGE_LEFT_02            = 27;
    /** @ANIM id: 28 */
    public static final int BEVELED_WALL_EDGE_RIGHT_03           = 28;
    /** @ANIM id: 29 */
    public static final int BEVELED_WALL_EDGE_LEFT_03            = 29;
    /** @ANIM id: 30 */
    public static final int BEVELED_WALL_EDGE_RIGHT_04           = 30;
    /** @ANIM id: 31 */
    public static final int BEVELED_WALL_EDGE_LEFT_03_COPY002    = 31;
    /** @ANIM id: 32 */
    public static final int BEAM_01                              = 32;
    /** @ANIM id: 33 */
    public static final int BEAM_02                              = 33;
    /** @ANIM id: 34 */
    public static final int BEAM_03                              = 34;
    /** @ANIM id: 35 */
    public static final int BULLETIN_BOARD                       = 35;
    /** @ANIM id: 36 */
    public static final int BULLETIN_BOARD_NOTES_1               = 36;
    /** @ANIM id: 37 */
    public static final int BULLETIN_BOARD_NOTES_2               = 37;
    /** @ANIM id: 38 */
    public static final int BULLETIN_BOARD_NOTES_3               = 38;
    /** @ANIM id: 39 */
    public static final int BULLETIN_BOARD_WIDE                  = 39;
    /** @ANIM id: 40 */
    public static final int BULLETIN_BOARD_WIDE_NOTES_1          = 40;
    /** @ANIM id: 41 */
    public static final int BULLETIN_BOARD_WIDE_2                = 41;
    /** @ANIM id: 42 */
    public static final int ELEVATOR_SHAFT_METAL                 = 42;
    /** @ANIM id: 43 */
    public static final int SCHOOL_LOBBY                         = 43;
    /** @ANIM id: 44 */
    public static final int SCHOOL_LOBBY_SMALL                   = 44;
    /** @ANIM id: 45 */
    public static final int BLOOD_STAIN                          = 45;
    /** @ANIM id: 46 */
    public static final int BLOOD_STAIN_SMALL                    = 46;
    /** @ANIM id: 47 */
    public static final int INTERCOM                             = 47;
    /** @ANIM id: 48 */
    public static final int CLOCK                                = 48;
    /** @ANIM id: 49 */
    public static final int FLOOR_EDGE_LEFT                      = 49;
    /** @ANIM id: 50 */
    public static final int FLOOR_EDGE_RIGHT                     = 50;
    /** @ANIM id: 51 */
    public static final int NEW_LIGHT                            = 51;
    /** @ANIM id: 52 */
    public static final int ELEVATOR_SHAFT_BG                    = 52;
    /** @ANIM id: 53 */
    public static final int ELEVATOR_SHAFT_BG_SHORT              = 53;
    /** @ANIM id: 54 */
    public static final int ELEVATOR_SHAFT_BG_SHORT_2            = 54;
    /** @ANIM id: 55 */
    public static final int ELEVATOR_SHAFT_BG_TOP                = 55;
    /** @ANIM id: 56 */
    public static final int WALL_HANGING_DOWN_BASE               = 56;
    /** @ANIM id: 57 */
    public static final int CEILING_RIGHT_CORNER                 = 57;
    /** @ANIM id: 58 */
    public static final int CEILING_LEFT_CORNER                  = 58;
    /** @ANIM id: 59 */
    public static final int ROOM_BOTTOM_LEFT_CORNER             = 59;
    /** @ANIM id: 60 */
    public static final int ROOM_BOTTOM_RIGHT_CORNER            = 60;
    /** @ANIM id: 61 */
    public static final int AREA_ABOVE_DOOR                      = 61;
    /** @ANIM id: 62 */
    public static final int DANGLING_WIRES                       = 62;
    /** @ANIM id: 63 */
    public static final int LOWER_LEFT_INNER_CORNER            = 63;
    /** @ANIM id: 64 */
    public static final int LOWER_RIGHT_INNER_CORNER           = 64;
    /** @ANIM id: 65 */
    public static final int TOP_LEFT_CORNER_PIECE                = 65;
    /** @ANIM id: 66 */
    public static final int TOP_RIGHT_CORNER_PIECE               = 66;
    /** @ANIM id: 67 */
    public static final int WALL_INTERSECTION_LEFT               = 67;
    /** @ANIM id: 68 */
    public static final int WALL_INTERSECTION_RIGHT              = 68;
    /** @ANIM id: 69 */
    public static final int WALL_INTERSECTION_TOP                = 69;
    /** @ANIM id: 70 */
    public static final int LEFT_EDGE_OF_FLOOR                   = 70;
    /** @ANIM id: 71 */
    public static final int RIGHT_EDGE_OF_FLOOR                  = 71;
    /** @ANIM id: 72 */
    public static final int ELEVATOR_SHAFT_FLOOR                 = 72;
    /** @ANIM id: 73 */
    public static final int TILE_REPLACEMENT_A_LEFT              = 73;
    /** @ANIM id: 74 */
    public static final int TILE_REPLACEMENT_A_RIGHT             = 74;
    /** @ANIM id: 75 */
    public static final int TILE_REPLACEMENT_B_LEFT              = 75;
    /** @ANIM id: 76 */
    public static final int TILE_REPLACEMENT_B_RIGHT             = 76;
    /** @ANIM id: 77 */
    public static final int TILE_REPLACEMENT_C                   = 77;
    /**
     * The triples follow the ids in the same order, one per id, each named by appending the id's
     * name to its prefix. The first triple sets the values that every later triple repeats:
     * duration 100, frame count 1, loop count 1. A new id needs a new triple whose suffix is
     * spelled exactly like the id's name, because the shared suffix is the only tie between them.
     */
    public static final int DURATION_BUG                                 = 100;
    public static final int FRAME_COUNT_BUG                              = 1;
    public static final int LOOP_COUNT_BUG                               = 1;
    /**
     * DOOR and its two variants each have their own triple even though the numbers are the same.
     * One variant's values can therefore change without touching the others, and no triple refers
     * to another's constant.
     */
    public static final int DURATION_DOOR                                = 100;
    public static final int FRAME_COUNT_DOOR                             = 1;
    public static final int LOOP_COUNT_DOOR                              = 1;
    public static final int DURATION_DOOR_ONE_WINDOW                     = 100;
    public static final int FRAME_COUNT_DOOR_ONE_WINDOW                  = 1;
    public static final int LOOP_COUNT_DOOR_ONE_WINDOW                   = 1;
    public static final int DURATION_DOOR_NO_WINDOWS                     = 100;
    public static final int FRAME_COUNT_DOOR_NO_WINDOWS                  = 1;
    public static final int LOOP_COUNT_DOOR_NO_WINDOWS                   = 1;
    /**
     * The two beveled wall edge ids, 4 and 5, are a left/right pair with separate triples. The
     * later numbered variants, ids 26 to 31, get separate triples of their own too, so the triples
     * for 4 and 5 set none of theirs.
     */
    public static final int DURATION_BEVELED_WALL_EDGE_LEFT              = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_LEFT           = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_LEFT            = 1;
    public static final int DURATION_BEVELED_WALL_EDGE_RIGHT             = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_RIGHT          = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_RIGHT           = 1;
    public static final int DURATION_PILLAR                              = 100;
    public static final int FRAME_COUNT_PILLAR                           = 1;
    public static final int LOOP_COUNT_PILLAR                            = 1;
    public static final int DURATION_PLANT                               = 100;
    public static final int FRAME_COUNT_PLANT                            = 1;
    public static final int LOOP_COUNT_PLANT                             = 1;
    public static final int DURATION_PLANT2                              = 100;
    public static final int FRAME_COUNT_PLANT2                           = 1;
    public static final int LOOP_COUNT_PLANT2                            = 1;
    /**
     * Every FRAME_COUNT in this block is 1. If a duration is split evenly across frames, that
     * gives 100 / 1 = 100 per frame, so the whole duration and its single frame have the same
     * value for each entry here.
     */
    public static final int DURATION_TALL_WINDOW                         = 100;
    public static final int FRAME_COUNT_TALL_WINDOW                      = 1;
    public static final int LOOP_COUNT_TALL_WINDOW                       = 1;
    /**
     * WINDOWS is id 11 because no id is 10. The triples are matched by name, not by position, so
     * that gap leaves no empty triple in this block.
     */
    public static final int DURATION_WINDOWS                             = 100;
    public static final int FRAME_COUNT_WINDOWS                          = 1;
    public static final int LOOP_COUNT_WINDOWS                           = 1;
    public static final int DURATION_LOCKER                              = 100;
    public static final int FRAME_COUNT_LOCKER                           = 1;
    public static final int LOOP_COUNT_LOCKER                            = 1;
    public static final int DURATION_LOCKER_OPEN                         = 100;
    public static final int FRAME_COUNT_LOCKER_OPEN                      = 1;
    public static final int LOOP_COUNT_LOCKER_OPEN                       = 1;
    public static final int DURATION_LOCKER_WITH_PAPER                   = 100;
    public static final int FRAME_COUNT_LOCKER_WITH_PAPER                = 1;
    public static final int LOOP_COUNT_LOCKER_WITH_PAPER                 = 1;
    public static final int DURATION_ELEVATOR_STATIC                     = 100;
    public static final int FRAME_COUNT_ELEVATOR_STATIC                  = 1;
    public static final int LOOP_COUNT_ELEVATOR_STATIC                   = 1;
    public static final int DURATION_ELEVATOR_BROKEN                     = 100;
    public static final int FRAME_COUNT_ELEVATOR_BROKEN                  = 1;
    public static final int LOOP_COUNT_ELEVATOR_BROKEN                   = 1;
    /**
     * Id 17's name begins with ELEVATER_, and its triple keeps that same spelling. A text search
     * for ELEVATOR_ therefore finds ids 15, 16 and 18 and their triples but not this one.
     */
    public static final int DURATION_ELEVATER_CORDS                      = 100;
    public static final int FRAME_COUNT_ELEVATER_CORDS                   = 1;
    public static final int LOOP_COUNT_ELEVATER_CORDS                    = 1;
    public static final int DURATION_ELEVATOR_CORDS_LONG                 = 100;
    public static final int FRAME_COUNT_ELEVATOR_CORDS_LONG              = 1;
    public static final int LOOP_COUNT_ELEVATOR_CORDS_LONG               = 1;
    public static final int DURATION_DOOR_TOP                            = 100;
    public static final int FRAME_COUNT_DOOR_TOP                         = 1;
    public static final int LOOP_COUNT_DOOR_TOP                          = 1;
    /**
     * The PIPE_ digits do not follow id order: PIPE_1 is 20, PIPE_4 is 21, PIPE_2 is 22, PIPE_3 is
     * 23 and PIPE_5 is 25, with BOX at 24 in between. Pick the triple by its full name, never by
     * counting on from PIPE_1.
     */
    public static final int DURATION_PIPE_1                              = 100;
    public static final int FRAME_COUNT_PIPE_1                           = 1;
    public static final int LOOP_COUNT_PIPE_1                            = 1;
    public static final int DURATION_PIPE_4                              = 100;
    public static final int FRAME_COUNT_PIPE_4                           = 1;
    public static final int LOOP_COUNT_PIPE_4                            = 1;
    public static final int DURATION_PIPE_2                              = 100;
    public static final int FRAME_COUNT_PIPE_2                           = 1;
    public static final int LOOP_COUNT_PIPE_2                            = 1;
    public static final int DURATION_PIPE_3                              = 100;
    public static final int FRAME_COUNT_PIPE_3                           = 1;
    public static final int LOOP_COUNT_PIPE_3                            = 1;
    /**
     * BOX is id 24, between PIPE_3 at 23 and PIPE_5 at 25. Its triple sits in the same place, so
     * this block keeps id order even where the names change family.
     */
    public static final int DURATION_BOX                                 = 100;
    public static final int FRAME_COUNT_BOX                              = 1;
    public static final int LOOP_COUNT_BOX                               = 1;
    public static final int DURATION_PIPE_5                              = 100;
    public static final int FRAME_COUNT_PIPE_5                           = 1;
    public static final int LOOP_COUNT_PIPE_5                            = 1;
    /**
     * Ids 26 to 30 alternate right and left, and each gets its own triple.
     */
    public static final int DURATION_BEVELED_WALL_EDGE_RIGHT_02          = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_RIGHT_02       = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_RIGHT_02        = 1;
    public static final int DURATION_BEVELED_WALL_EDGE_LEFT_02           = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_LEFT_02        = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_LEFT_02         = 1;
    public static final int DURATION_BEVELED_WALL_EDGE_RIGHT_03          = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_RIGHT_03       = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_RIGHT_03        = 1;
    public static final int DURATION_BEVELED_WALL_EDGE_LEFT_03           = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_LEFT_03        = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_LEFT_03         = 1;
    public static final int DURATION_BEVELED_WALL_EDGE_RIGHT_04          = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_RIGHT_04       = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_RIGHT_04        = 1;
    /**
     * Id 31's name is BEVELED_WALL_EDGE_LEFT_03_COPY002, and its triple uses that whole name as
     * the suffix. It is a separate entry from the LEFT_03 triple for id 29, even though the two
     * names share a prefix.
     */
    public static final int DURATION_BEVELED_WALL_EDGE_LEFT_03_COPY002   = 100;
    public static final int FRAME_COUNT_BEVELED_WALL_EDGE_LEFT_03_COPY002 = 1;
    public static final int LOOP_COUNT_BEVELED_WALL_EDGE_LEFT_03_COPY002 = 1;
    /**
     * BEAM_01 to BEAM_03 are ids 32 to 34 in that order, so here the digits in the names and the
     * ids rise together, unlike the PIPE_ entries.
     */
    public static final int DURATION_BEAM_01                             = 100;
    public static final int FRAME_COUNT_BEAM_01                          = 1;
    public static final int LOOP_COUNT_BEAM_01                           = 1;
    public static final int DURATION_BEAM_02                             = 100;
    public static final int FRAME_COUNT_BEAM_02                          = 1;
    public static final int LOOP_COUNT_BEAM_02                           = 1;
    public static final int DURATION_BEAM_03                             = 100;
    public static final int FRAME_COUNT_BEAM_03                          = 1;
    public static final int LOOP_COUNT_BEAM_03                           = 1;
    /**
     * Each bulletin board id from 35 to 41 has a triple, the note variants included. In the FRAME_
     * group below, only the values 35 and 39 from this range appear, as FRAME_BULLETIN_BOARD and
     * FRAME_BULLETIN_BOARD_WIDE.
     */
    public static final int DURATION_BULLETIN_BOARD                      = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD                   = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD                    = 1;
    public static final int DURATION_BULLETIN_BOARD_NOTES_1              = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD_NOTES_1           = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD_NOTES_1            = 1;
    public static final int DURATION_BULLETIN_BOARD_NOTES_2              = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD_NOTES_2           = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD_NOTES_2            = 1;
    public static final int DURATION_BULLETIN_BOARD_NOTES_3              = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD_NOTES_3           = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD_NOTES_3            = 1;
    public static final int DURATION_BULLETIN_BOARD_WIDE                 = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD_WIDE              = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD_WIDE               = 1;
    public static final int DURATION_BULLETIN_BOARD_WIDE_NOTES_1         = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD_WIDE_NOTES_1      = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD_WIDE_NOTES_1       = 1;
    public static final int DURATION_BULLETIN_BOARD_WIDE_2               = 100;
    public static final int FRAME_COUNT_BULLETIN_BOARD_WIDE_2            = 1;
    public static final int LOOP_COUNT_BULLETIN_BOARD_WIDE_2             = 1;
    /**
     * ELEVATOR_SHAFT_METAL is id 42, apart from the other ELEVATOR_SHAFT_ ids at 52 to 55 and 72.
     * Grouping by name prefix does not give a run of adjacent ids.
     */
    public static final int DURATION_ELEVATOR_SHAFT_METAL                = 100;
    public static final int FRAME_COUNT_ELEVATOR_SHAFT_METAL             = 1;
    public static final int LOOP_COUNT_ELEVATOR_SHAFT_METAL              = 1;
    public static final int DURATION_SCHOOL_LOBBY                        = 100;
    public static final int FRAME_COUNT_SCHOOL_LOBBY                     = 1;
    public static final int LOOP_COUNT_SCHOOL_LOBBY                      = 1;
    public static final int DURATION_SCHOOL_LOBBY_SMALL                  = 100;
    public static final int FRAME_COUNT_SCHOOL_LOBBY_SMALL               = 1;
    public static final int LOOP_COUNT_SCHOOL_LOBBY_SMALL                = 1;
    /**
     * Every LOOP_COUNT in this interface is 1, so no entry here differs from another in its loop
     * value. Code that reads these triples gets the same loop count whichever overlay it asks for.
     */
    public static final int DURATION_BLOOD_STAIN                         = 100;
    public static final int FRAME_COUNT_BLOOD_STAIN                      = 1;
    public static final int LOOP_COUNT_BLOOD_STAIN                       = 1;
    public static final int DURATION_BLOOD_STAIN_SMALL                   = 100;
    public static final int FRAME_COUNT_BLOOD_STAIN_SMALL                = 1;
    public static final int LOOP_COUNT_BLOOD_STAIN_SMALL                 = 1;
    public static final int DURATION_INTERCOM                            = 100;
    public static final int FRAME_COUNT_INTERCOM                         = 1;
    public static final int LOOP_COUNT_INTERCOM                          = 1;
    public static final int DURATION_CLOCK                               = 100;
    public static final int FRAME_COUNT_CLOCK                            = 1;
    public static final int LOOP_COUNT_CLOCK                             = 1;
    public static final int DURATION_FLOOR_EDGE_LEFT                     = 100;
    public static final int FRAME_COUNT_FLOOR_EDGE_LEFT                  = 1;
    public static final int LOOP_COUNT_FLOOR_EDGE_LEFT                   = 1;
    public static final int DURATION_FLOOR_EDGE_RIGHT                    = 100;
    public static final int FRAME_COUNT_FLOOR_EDGE_RIGHT                 = 1;
    public static final int LOOP_COUNT_FLOOR_EDGE_RIGHT                  = 1;
    /**
     * NEW_LIGHT is id 51, but the FRAME_ constant with value 51 is named FRAME_FRAME_UNNAMED_001.
     * Matching names alone does not pair these two groups; only the equal number does.
     */
    public static final int DURATION_NEW_LIGHT                           = 100;
    public static final int FRAME_COUNT_NEW_LIGHT                        = 1;
    public static final int LOOP_COUNT_NEW_LIGHT                         = 1;
    /**
     * The four shaft background ids, 52 to 55, each have a FRAME_ constant of the same name and
     * value below. For example, ELEVATOR_SHAFT_BG_TOP and FRAME_ELEVATOR_SHAFT_BG_TOP are both 55.
     */
    public static final int DURATION_ELEVATOR_SHAFT_BG                   = 100;
    public static final int FRAME_COUNT_ELEVATOR_SHAFT_BG                = 1;
    public static final int LOOP_COUNT_ELEVATOR_SHAFT_BG                 = 1;
    public static final int DURATION_ELEVATOR_SHAFT_BG_SHORT             = 100;
    public static final int FRAME_COUNT_ELEVATOR_SHAFT_BG_SHORT          = 1;
    public static final int LOOP_COUNT_ELEVATOR_SHAFT_BG_SHORT           = 1;
    public static final int DURATION_ELEVATOR_SHAFT_BG_SHORT_2           = 100;
    public static final int FRAME_COUNT_ELEVATOR_SHAFT_BG_SHORT_2        = 1;
    public static final int LOOP_COUNT_ELEVATOR_SHAFT_BG_SHORT_2         = 1;
    public static final int DURATION_ELEVATOR_SHAFT_BG_TOP               = 100;
    public static final int FRAME_COUNT_ELEVATOR_SHAFT_BG_TOP            = 1;
    public static final int LOOP_COUNT_ELEVATOR_SHAFT_BG_TOP             = 1;
    public static final int DURATION_WALL_HANGING_DOWN_BASE              = 100;
    public static final int FRAME_COUNT_WALL_HANGING_DOWN_BASE           = 1;
    public static final int LOOP_COUNT_WALL_HANGING_DOWN_BASE            = 1;
    /**
     * From id 52 through 77, every id also has a FRAME_ constant whose name is the id's name with
     * a FRAME_ prefix and whose value is the same. For example, CEILING_RIGHT_CORNER and
     * FRAME_CEILING_RIGHT_CORNER are both 57.
     */
    public static final int DURATION_CEILING_RIGHT_CORNER                = 100;
    public static final int FRAME_COUNT_CEILING_RIGHT_CORNER             = 1;
    public static final int LOOP_COUNT_CEILING_RIGHT_CORNER              = 1;
    public static final int DURATION_CEILING_LEFT_CORNER                 = 100;
    public static final int FRAME_COUNT_CEILING_LEFT_CORNER              = 1;
    public static final int LOOP_COUNT_CEILING_LEFT_CORNER               = 1;
    public static final int DURATION_ROOM_BOTTOM_LEFT_CORNER             = 100;
    public static final int FRAME_COUNT_ROOM_BOTTOM_LEFT_CORNER          = 1;
    public static final int LOOP_COUNT_ROOM_BOTTOM_LEFT_CORNER           = 1;
    public static final int DURATION_ROOM_BOTTOM_RIGHT_CORNER            = 100;
    public static final int FRAME_COUNT_ROOM_BOTTOM_RIGHT_CORNER         = 1;
    public static final int LOOP_COUNT_ROOM_BOTTOM_RIGHT_CORNER          = 1;
    public static final int DURATION_AREA_ABOVE_DOOR                     = 100;
    public static final int FRAME_COUNT_AREA_ABOVE_DOOR                  = 1;
    public static final int LOOP_COUNT_AREA_ABOVE_DOOR                   = 1;
    public static final int DURATION_DANGLING_WIRES                      = 100;
    public static final int FRAME_COUNT_DANGLING_WIRES                   = 1;
    public static final int LOOP_COUNT_DANGLING_WIRES                    = 1;
    /**
     * Corner ids come in pairs with adjacent numbers, such as 59/60, 63/64 and 65/66, with left
     * first. CEILING_RIGHT_CORNER at 57 comes before CEILING_LEFT_CORNER at 58, so the side cannot
     * be inferred from whether the number is odd or even.
     */
    public static final int DURATION_LOWER_LEFT_INNER_CORNER           = 100;
    public static final int FRAME_COUNT_LOWER_LEFT_INNER_CORNER        = 1;
    public static final int LOOP_COUNT_LOWER_LEFT_INNER_CORNER         = 1;
    public static final int DURATION_LOWER_RIGHT_INNER_CORNER          = 100;
    public static final int FRAME_COUNT_LOWER_RIGHT_INNER_CORNER       = 1;
    public static final int LOOP_COUNT_LOWER_RIGHT_INNER_CORNER        = 1;
    public static final int DURATION_TOP_LEFT_CORNER_PIECE               = 100;
    public static final int FRAME_COUNT_TOP_LEFT_CORNER_PIECE            = 1;
    public static final int LOOP_COUNT_TOP_LEFT_CORNER_PIECE             = 1;
    public static final int DURATION_TOP_RIGHT_CORNER_PIECE              = 100;
    public static final int FRAME_COUNT_TOP_RIGHT_CORNER_PIECE           = 1;
    public static final int LOOP_COUNT_TOP_RIGHT_CORNER_PIECE            = 1;
    /**
     * The three WALL_INTERSECTION_ ids, 67 to 69, are left, right and top in that order. Their
     * triples follow the same order.
     */
    public static final int DURATION_WALL_INTERSECTION_LEFT              = 100;
    public static final int FRAME_COUNT_WALL_INTERSECTION_LEFT           = 1;
    public static final int LOOP_COUNT_WALL_INTERSECTION_LEFT            = 1;
    public static final int DURATION_WALL_INTERSECTION_RIGHT             = 100;
    public static final int FRAME_COUNT_WALL_INTERSECTION_RIGHT          = 1;
    public static final int LOOP_COUNT_WALL_INTERSECTION_RIGHT           = 1;
    public static final int DURATION_WALL_INTERSECTION_TOP               = 100;
    public static final int FRAME_COUNT_WALL_INTERSECTION_TOP            = 1;
    public static final int LOOP_COUNT_WALL_INTERSECTION_TOP             = 1;
    /**
     * LEFT_EDGE_OF_FLOOR and RIGHT_EDGE_OF_FLOOR, ids 70 and 71, are distinct from FLOOR_EDGE_LEFT
     * and FLOOR_EDGE_RIGHT at 49 and 50. Each of the four has its own triple, so editing one pair
     * leaves the other unchanged.
     */
    public static final int DURATION_LEFT_EDGE_OF_FLOOR                  = 100;
    public static final int FRAME_COUNT_LEFT_EDGE_OF_FLOOR               = 1;
    public static final int LOOP_COUNT_LEFT_EDGE_OF_FLOOR                = 1;
    public static final int DURATION_RIGHT_EDGE_OF_FLOOR                 = 100;
    public static final int FRAME_COUNT_RIGHT_EDGE_OF_FLOOR              = 1;
    public static final int LOOP_COUNT_RIGHT_EDGE_OF_FLOOR               = 1;
    public static final int DURATION_ELEVATOR_SHAFT_FLOOR                = 100;
    public static final int FRAME_COUNT_ELEVATOR_SHAFT_FLOOR             = 1;
    public static final int LOOP_COUNT_ELEVATOR_SHAFT_FLOOR              = 1;
    /**
     * The tile replacement ids form two left/right pairs, A at 73/74 and B at 75/76, followed by a
     * single C at 77 with no side.
     */
    public static final int DURATION_TILE_REPLACEMENT_A_LEFT             = 100;
    public static final int FRAME_COUNT_TILE_REPLACEMENT_A_LEFT          = 1;
    public static final int LOOP_COUNT_TILE_REPLACEMENT_A_LEFT           = 1;
    public static final int DURATION_TILE_REPLACEMENT_A_RIGHT            = 100;
    public static final int FRAME_COUNT_TILE_REPLACEMENT_A_RIGHT         = 1;
    public static final int LOOP_COUNT_TILE_REPLACEMENT_A_RIGHT          = 1;
    public static final int DURATION_TILE_REPLACEMENT_B_LEFT             = 100;
    public static final int FRAME_COUNT_TILE_REPLACEMENT_B_LEFT          = 1;
    public static final int LOOP_COUNT_TILE_REPLACEMENT_B_LEFT           = 1;
    public static final int DURATION_TILE_REPLACEMENT_B_RIGHT            = 100;
    public static final int FRAME_COUNT_TILE_REPLACEMENT_B_RIGHT         = 1;
    public static final int LOOP_COUNT_TILE_REPLACEMENT_B_RIGHT          = 1;
    /**
     * This is the triple for the highest id, 77. With 10 skipped, the ids from 0 to 77 and their
     * triples number 77 each.
     */
    public static final int DURATION_TILE_REPLACEMENT_C                  = 100;
    public static final int FRAME_COUNT_TILE_REPLACEMENT_C               = 1;
    public static final int LOOP_COUNT_TILE_REPLACEMENT_C                = 1;
    /**
     * The 66 FRAME_ constants are a separate list, not a copy of the ids. Their values run from 1
     * to 77 with no 0, and they include 10, which no id has. Many values equal an id numerically,
     * such as FRAME_BOX and BOX at 24, but only the number links them. Each FRAME_ value occurs
     * once.
     */
    public static final int FRAME_FRAME_UNNAMED_002              = 1;
    /**
     * FRAME_DOOR_ONE_WINDOW and FRAME_DOOR_NO_WINDOWS match ids 2 and 3 by both name and value.
     * Value 1, which DOOR holds as an id, is named FRAME_FRAME_UNNAMED_002 here.
     */
    public static final int FRAME_DOOR_ONE_WINDOW                = 2;
    public static final int FRAME_DOOR_NO_WINDOWS                = 3;
    /**
     * The digits in FRAME_FRAME_UNNAMED_ names do not follow the values. For example, _003 is 4,
     * _001 is 51 and _025 is 20, so refer to each by its full name.
     */
    public static final int FRAME_FRAME_UNNAMED_003              = 4;
    public static final int FRAME_FRAME_UNNAMED_004              = 5;
    public static final int FRAME_FRAME_UNNAMED_005              = 6;
    public static final int FRAME_FRAME_UNNAMED_006              = 7;
    /**
     * A _COPY suffix marks a distinct value, not an alias. FRAME_FRAME_UNNAMED_006_COPY002 is 8,
     * one above _006 at 7.
     */
    public static final int FRAME_FRAME_UNNAMED_006_COPY002      = 8;
    public static final int FRAME_FRAME_UNNAMED_007              = 9;
    /**
     * FRAME_FRAME_UNNAMED_007_COPY004 holds 10, the one FRAME_ value that no id shares.
     */
    public static final int FRAME_FRAME_UNNAMED_007_COPY004      = 10;
    public static final int FRAME_FRAME_UNNAMED_008              = 11;
    public static final int FRAME_FRAME_UNNAMED_009              = 12;
    /**
     * Values 13 and 14 carry the same names as ids LOCKER_OPEN and LOCKER_WITH_PAPER. Value 12,
     * matching LOCKER, is named FRAME_FRAME_UNNAMED_009 instead.
     */
    public static final int FRAME_LOCKER_OPEN                    = 13;
    public static final int FRAME_LOCKER_WITH_PAPER              = 14;
    /**
     * The values step 14, 16, 18, 20. No FRAME_ value is 15, 17, 19 or 21, so ids ELEVATOR_STATIC,
     * ELEVATER_CORDS, DOOR_TOP and PIPE_4 have no FRAME_ constant with their number.
     */
    public static final int FRAME_ELEVATOR_BROKEN                = 16;
    public static final int FRAME_ELEVATOR_CORDS_LONG            = 18;
    public static final int FRAME_FRAME_UNNAMED_025              = 20;
    public static final int FRAME_FRAME_UNNAMED_026              = 22;
    public static final int FRAME_FRAME_UNNAMED_027              = 23;
    /**
     * FRAME_BOX at 24 sits between unnamed values 23 and 25, matching id BOX. The pipe ids 22, 23
     * and 25 correspond here only through unnamed constants.
     */
    public static final int FRAME_BOX                            = 24;
    public static final int FRAME_FRAME_UNNAMED_034              = 25;
    public static final int FRAME_FRAME_UNNAMED_037              = 26;
    public static final int FRAME_FRAME_UNNAMED_038              = 27;
    /**
     * The values jump from 27 to 30. No FRAME_ constant equals ids 28 or 29, the RIGHT_03 and
     * LEFT_03 beveled edges.
     */
    public static final int FRAME_FRAME_UNNAMED_042              = 30;
    public static final int FRAME_FRAME_UNNAMED_043              = 31;
    /**
     * Values 32, 33 and 34 carry copy suffixes in the order 004, 002, 003 while the values rise.
     * No constant in this group is named _041 without a copy suffix.
     */
    public static final int FRAME_FRAME_UNNAMED_041_COPY004      = 32;
    public static final int FRAME_FRAME_UNNAMED_041_COPY002      = 33;
    public static final int FRAME_FRAME_UNNAMED_041_COPY003      = 34;
    /**
     * The values jump from 35 to 39 and from 39 to 42. The bulletin board note ids 36 to 38, 40
     * and 41 have no FRAME_ counterpart.
     */
    public static final int FRAME_BULLETIN_BOARD                 = 35;
    public static final int FRAME_BULLETIN_BOARD_WIDE            = 39;
    /**
     * From 42 to 77, each value appears once, and every name but one repeats the id of the same
     * number with a FRAME_ prefix.
     */
    public static final int FRAME_ELEVATOR_SHAFT_METAL           = 42;
    public static final int FRAME_SCHOOL_LOBBY                   = 43;
    public static final int FRAME_SCHOOL_LOBBY_SMALL             = 44;
    public static final int FRAME_BLOOD_STAIN                    = 45;
    public static final int FRAME_BLOOD_STAIN_SMALL              = 46;
    public static final int FRAME_INTERCOM                       = 47;
    public static final int FRAME_CLOCK                          = 48;
    public static final int FRAME_FLOOR_EDGE_LEFT                = 49;
    public static final int FRAME_FLOOR_EDGE_RIGHT               = 50;
    /**
     * FRAME_FRAME_UNNAMED_001 is 51, the one exception in the 42 to 77 run. The id with value 51
     * is NEW_LIGHT.
     */
    public static final int FRAME_FRAME_UNNAMED_001              = 51;
    public static final int FRAME_ELEVATOR_SHAFT_BG              = 52;
    public static final int FRAME_ELEVATOR_SHAFT_BG_SHORT        = 53;
    public static final int FRAME_ELEVATOR_SHAFT_BG_SHORT_2      = 54;
    public static final int FRAME_ELEVATOR_SHAFT_BG_TOP          = 55;
    public static final int FRAME_WALL_HANGING_DOWN_BASE         = 56;
    public static final int FRAME_CEILING_RIGHT_CORNER           = 57;
    public static final int FRAME_CEILING_LEFT_CORNER            = 58;
    public static final int FRAME_ROOM_BOTTOM_LEFT_CORNER        = 59;
    public static final int FRAME_ROOM_BOTTOM_RIGHT_CORNER       = 60;
    public static final int FRAME_AREA_ABOVE_DOOR                = 61;
    public static final int FRAME_DANGLING_WIRES                 = 62;
    public static final int FRAME_LOWER_LEFT_INNER_CORNER        = 63;
    public static final int FRAME_LOWER_RIGHT_INNER_CORNER       = 64;
    public static final int FRAME_TOP_LEFT_CORNER_PIECE          = 65;
    public static final int FRAME_TOP_RIGHT_CORNER_PIECE         = 66;
    public static final int FRAME_WALL_INTERSECTION_LEFT         = 67;
    public static final int FRAME_WALL_INTERSECTION_RIGHT        = 68;
    public static final int FRAME_WALL_INTERSECTION_TOP          = 69;
    public static final int FRAME_LEFT_EDGE_OF_FLOOR             = 70;
    public static final int FRAME_RIGHT_EDGE_OF_FLOOR            = 71;
    public static final int FRAME_ELEVATOR_SHAFT_FLOOR           = 72;
    /**
     * The tile replacement values 73 to 77 match their ids by name and value, like the other
     * entries from 52 upward.
     */
    public static final int FRAME_TILE_REPLACEMENT_A_LEFT        = 73;
    public static final int FRAME_TILE_REPLACEMENT_A_RIGHT       = 74;
    public static final int FRAME_TILE_REPLACEMENT_B_LEFT        = 75;
    public static final int FRAME_TILE_REPLACEMENT_B_RIGHT       = 76;
    /**
     * At 77, this is the highest FRAME_ value, equal to the highest id, TILE_REPLACEMENT_C.
     */
    public static final int FRAME_TILE_REPLACEMENT_C             = 77;
}
