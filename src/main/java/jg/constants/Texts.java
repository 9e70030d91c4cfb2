/*
 * Assigns every displayable string a fixed int id, grouped into menu and dialog labels, level
 * names, tutorial and lore messages, and per-level cutscene lines. The ids are interface
 * constants, so they are implicitly public, static and final, and Java copies their values into
 * each class that reads them when that class is compiled. Changing a number therefore needs those
 * classes rebuilt as well. Runs of consecutive ids let an id be computed from a base plus an
 * offset, so the order inside a run matters.
 */
package jg.constants;

/**
 * Numeric ids of text strings, the indices textsGet looks up in the text table. The values are not
 * contiguous, so ids such as 71, 90 and 129 to 130 are never defined here. Keep each id unique and
 * below TEXTS_COUNT.
 */
public interface Texts {
    int SELECT                      = 0;
    int EXIT                        = 1;
    int BACK                        = 2;
    int LANGUAGE                    = 3;
    int CANCEL                      = 4;
    int GET_MORE                    = 5;
    
    int FLIP_SCREEN                 = 6;
    int FLIP_SCREEN1                = 7;
    
    /**
     * Six consecutive ids, 8 to 13, one per language name. The order is not alphabetical, so any
     * code that steps from PORTUGUESE by an offset depends on this order staying as it is.
     */
    int PORTUGUESE                  = 8;    // Language
    int GERMAN                      = 9;    // Language
    int SPANISH                     = 10;   // Language
    int ITALIAN                     = 11;   // Language
    int ENGLISH                     = 12;   // Language
    int FRENCH                      = 13;   // Language
    
    /**
     * YES and NO are neighbours, 15 and 16, so adding a choice index of 0 or 1 to YES yields one
     * of the two labels.
     */
    int OK                          = 14;   // DIALOG
    int YES                         = 15;   // DIALOG
    int NO                          = 16;   // DIALOG
    int DO_YOU_WISH_TO_TURN_ON_AUDIO= 17;   // DIALOG (do you wish to enable audio?)
    
    // main menu
    int NEWGAME                     = 18;
    int LOADGAME                    = 19;
    int CONTROLS                    = 20;
    int OPTIONS                     = 21;
    int ABOUT                       = 22;
    
    // in game menu
    int PAUSE                       = 23;
    int AUDIO                       = 24;
    int MAIN_MENU                   = 25;
    int HELP                        = 26;
    int SOUND                       = 27;
    int MUSIC                       = 28;
    
    int CHAPTERS                    = 29;
    int MAIN_MENU_RETURN            = 30;
    int RETURN                      = 31;
    
    int GAME_TITLE                  = 32;
    int ARENA_LOAD                  = 33;
    
    /**
     * LEVEL1 to LEVEL10 are consecutive, 34 to 43, so the name of level n is LEVEL1 + n - 1. For
     * level 7 that gives 34 + 6 = 40, which is LEVEL7.
     */
    int LEVEL1                      = 34;
    int LEVEL2                      = 35;
    int LEVEL3                      = 36;
    int LEVEL4                      = 37;
    int LEVEL5                      = 38;
    int LEVEL6                      = 39;
    int LEVEL7                      = 40;
    int LEVEL8                      = 41;
    int LEVEL9                      = 42;
    int LEVEL10                     = 43;

    int QUIT_GAME                   = 44;
    int EXIT_CONFIRM                = 45;
    
    int ARENA                       = 46;
    int ABOUT_TEXT                  = 47;
    
    int PLAY                        = 48;
    int SAVE_FAILED                 = 49;

    int COMBO                       = 50;
    int YOU_ARE_DEAD                = 51;
    int CONTINUE                    = 52;
    
    int CLEAR_SAVE                  = 53;
    int ARE_YOU_SURE                = 54;
    int RETURN_TO_MAIN_MENU         = 55;
    int CLEAR_SAVE_MESSAGE          = 56;
    int REPLAY                      = 57;
    int MENU                        = 58;
    int PLAY_AGAIN                  = 59;
    int RESUME                      = 60;
    int TOGGLE                      = 61;
    
    int KILLS                       = 62;
    int NEW_RECORD                  = 63;
    int RECORD                      = 64;
    int ON                          = 65;
    int OFF                         = 66;
    int SKIP                        = 67;
    
    int DEMO_TEXT_1                 = 68;
    int HELP_TEXT                   = 69;
    int BEST_KILLS                  = 70;

    int STR_UP                      = 72;
    int ATT_UP                      = 73;
    /**
     * _1ST to _8TH are consecutive, 74 to 81, so ordinal n maps to 73 + n. For example, 3 gives
     * 76, which is _3RD, while n = 9 would land on COMBO_CHAIN.
     */
    int _1ST                        = 74;
    int _2ND                        = 75;
    int _3RD                        = 76;
    int _4TH                        = 77;
    int _5TH                        = 78;
    int _6TH                        = 79;
    int _7TH                        = 80;
    int _8TH                        = 81;
    int COMBO_CHAIN                 = 82;

    int TO_PERFORM_PRESS            = 83;
    int TIMES_SUCCESSION            = 84;
    
    int GET_THE_GAME                = 85;
    int FREE_TRIAL                  = 86;
    int START_TRIAL                 = 87;
    int LEVEL_FOR_FREE              = 88;
    int START                       = 89;
    
    int INTRO_DIALOG                = 91;
    
    /**
     * Level intros are not one run. Level 1 has no L1_INTRO, levels 2 and 4 to 10 take 92 to 99,
     * and level 3 uses L3_INTRO at 200, so no single offset maps a level number to its intro.
     */
    int L2_INTRO                    = 92;
    int L4_INTRO                    = 93;
    int L5_INTRO                    = 94;
    int L6_INTRO                    = 95;
    int L7_INTRO                    = 96;
    int L8_INTRO                    = 97;
    int L9_INTRO                    = 98;
    int L10_INTRO                   = 99;
    
    // tutorials
    int TUTORIAL_JUMP_ATTACK        = 100;
    int TUTORIAL_ATTACK             = 101;
    int TUTORIAL_JUMP               = 102;
    int TUTORIAL_CHEST              = 103;
    int TUTORIAL_LEDGE              = 104;
    int TUTORIAL_CRATE              = 105;
    int TUTORIAL_SAC_PIT            = 106;
    int TUTORIAL_LONG_JUMP          = 107;
    int TUTORIAL_HOH                = 108;
    int TUTORIAL_ATTACK_ADV         = 109;
    int TUTORIAL_BLOODLUST1         = 110;
    int TUTORIAL_SWITCH             = 111;
    int TUTORIAL_TRAP               = 112;

    /**
     * The eleven lore texts, 113 to 123, follow the same order as LoreProp item values 1 to 11, so
     * item value v lines up with id 112 + v. For example, GUN is 7 and LORE_GUN is 119.
     */
    int LORE_DAGGER                 = 113;
    int LORE_ROSE                   = 114;
    int LORE_WINE                   = 115;
    int LORE_PICTURES               = 116;
    int LORE_CRYSTAL                = 117;
    int LORE_DIARY                  = 118;
    int LORE_GUN                    = 119;
    int LORE_BEAR                   = 120;
    int LORE_FLYER                  = 121;
    int LORE_OF_THE_RING            = 122;
    int LORE_DVD                    = 123;
    
    // CUTSCENES
    int L1_SAYA0                    = 124;
    int L1_HAGI1                    = 125;
    int L1_SAYA1                    = 126;
    int L1_HAGI2                    = 127;
    int L1_HAGI3                    = 128;
    
    int L2_SAYA1                    = 131;
    int L2_DAVID1                   = 132;
    int L2_SAYA2                    = 133;
    int L2_PHANTOM1                 = 134;
    int L2_SAYA3                    = 135;
    int L2_HAGI1                    = 136;
    int L2_SAYA4                    = 137;
    
    int L3_PHANTOM1                 = 140;
    int L3_SAYA1                    = 141;
    int L3_DAVID1                   = 142;
    int L3_DAVID2                   = 143;
    int L3_SAYA2                    = 144;
    int L3_PHANTOM2                 = 145;
    int L3_PHANTOM3                 = 146;
    int L3_DAVID3                   = 147;

    int L4_DAVID1                   = 150;
    int L4_SAYA1                    = 151;
    int L4_DAVID2                   = 152;
    
    int L5_SCHIFF1                  = 155;
    int L5_SCHIFF2                  = 156;
    
    int L6_DAVID1                   = 159;
    int L6_SCHIFF1                  = 160;
    int L6_DAVID2                   = 161;

    int L7_SAYA0                    = 163;
    int L7_NATHAN1                  = 164;
    int L7_SAYA1                    = 165;
    int L7_NATHAN2                  = 166;
    int L7_JAMES1                   = 167;
    int L7_NATHAN3                  = 168;
    int L7_JAMES2                   = 169;
    
    int L8_PHANTOM1                 = 172;
    int L8_PHANTOM2                 = 173;
    int L8_PHANTOM3                 = 174;
    
    int L9_SAYA1                    = 177;
    int L9_SAYA2                    = 178;
    int L9_JAMES1                   = 179;
    int L9_JAMES2                   = 180;
    int L9_SOLOMON                  = 181;
    
    int L10_SAYA1                   = 184;
    int L10_SAYA2                   = 185;
    int L10_DIVA1                   = 186;
    int L10_SAYA3                   = 187;
    int L10_DIVA2                   = 188;
    int L10_SAYA4                   = 189;
    int L10_NATHAN1                 = 190;
    int L10_SAYA5                   = 191;
    int L10_HAGI1                   = 192;
    int L10_SAYA6                   = 193;
    int L10_HAGI2                   = 194;
    int L10_HAGI3                   = 195;
    int L10_SAYA7                   = 196;
    int L10_HAGI4                   = 197;

    /**
     * L3_INTRO sits apart from the other intros, after the last cutscene id 197 and the unused 198
     * to 199. The ids 201 to 212 that follow it are also unnamed.
     */
    int L3_INTRO                    = 200;
    
    /* Secret Cutscenes */
    
    int SECRET_KID1                 = 213;
    int SECRET_KID2                 = 214;
    int SECRET_SAYA1                = 215;
    
    /**
     * A table sized by TEXTS_COUNT has slots 0 to 228, and 216 to 228 have no name here. Any new
     * id at 229 or above needs this count raised first.
     */
    int TEXTS_COUNT                 = 229;
}
