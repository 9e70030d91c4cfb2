/*
 * Numbers twenty-seven food animations from 0 to 26 in groups of three per food: a base animation,
 * a BOUNCE and a GET. Each has a duration, frame count and loop count, and nine tile indices
 * follow. A food's base index is three times its position in the list, so SUSHI, the third food,
 * sits at 6, with SUSHI_BOUNCE at 7 and SUSHI_GET at 8. All values are compile-time constants that
 * get copied into the code using them.
 */
package jg.constants;

//----------------------------------------------------------------------
    
public interface AnimFood
{
    public static final int BOBA = 0;
    public static final int BOBA_BOUNCE = 1;
    public static final int BOBA_GET = 2;
    public static final int RICE_BALLS = 3;
    public static final int RICE_BALLS_BOUNCE = 4;
    public static final int RICE_BALLS_GET = 5;
    public static final int SUSHI = 6;
    public static final int SUSHI_BOUNCE = 7;
    public static final int SUSHI_GET = 8;
    public static final int FISH = 9;
    public static final int FISH_BOUNCE = 10;
    public static final int FISH_GET = 11;
    public static final int RAMEN = 12;
    public static final int RAMEN_BOUNCE = 13;
    public static final int RAMEN_GET = 14;
    public static final int SAKE = 15;
    public static final int SAKE_BOUNCE = 16;
    public static final int SAKE_GET = 17;
    public static final int MOCHI = 18;
    public static final int MOCHI_BOUNCE = 19;
    public static final int MOCHI_GET = 20;
    public static final int CHICKEN = 21;
    public static final int CHICKEN_BOUNCE = 22;
    public static final int CHICKEN_GET = 23;
    /**
     * OKONOMIYAKI is the ninth food, so its base index is 8 × 3 = 24. Its BOUNCE is 25 and its GET
     * is 26, the last index.
     */
    public static final int OKONOMIYAKI = 24;
    public static final int OKONOMIYAKI_BOUNCE = 25;
    public static final int OKONOMIYAKI_GET = 26;
    
    // animations.
    
    public static final int DURATION_BOBA = 540;
    public static final int FRAME_COUNT_BOBA = 9;
    public static final int LOOP_COUNT_BOBA = 1;
    public static final int DURATION_BOBA_BOUNCE = 420;
    public static final int FRAME_COUNT_BOBA_BOUNCE = 7;
    public static final int LOOP_COUNT_BOBA_BOUNCE = 1;
    /**
     * Every GET entry is the same single frame of 100 with a loop count of -1. All base and BOUNCE
     * entries use 1.
     */
    public static final int DURATION_BOBA_GET = 100;
    public static final int FRAME_COUNT_BOBA_GET = 1;
    public static final int LOOP_COUNT_BOBA_GET = -1;
    public static final int DURATION_RICE_BALLS = 660;
    public static final int FRAME_COUNT_RICE_BALLS = 11;
    public static final int LOOP_COUNT_RICE_BALLS = 1;
    public static final int DURATION_RICE_BALLS_BOUNCE = 420;
    public static final int FRAME_COUNT_RICE_BALLS_BOUNCE = 7;
    public static final int LOOP_COUNT_RICE_BALLS_BOUNCE = 1;
    public static final int DURATION_RICE_BALLS_GET = 100;
    public static final int FRAME_COUNT_RICE_BALLS_GET = 1;
    public static final int LOOP_COUNT_RICE_BALLS_GET = -1;
    public static final int DURATION_SUSHI = 600;
    public static final int FRAME_COUNT_SUSHI = 10;
    public static final int LOOP_COUNT_SUSHI = 1;
    public static final int DURATION_SUSHI_BOUNCE = 480;
    public static final int FRAME_COUNT_SUSHI_BOUNCE = 8;
    public static final int LOOP_COUNT_SUSHI_BOUNCE = 1;
    public static final int DURATION_SUSHI_GET = 100;
    public static final int FRAME_COUNT_SUSHI_GET = 1;
    public static final int LOOP_COUNT_SUSHI_GET = -1;
    /**
     * FISH is uneven: 690 / 12 = 57.5, so int division gives 57, and 57 × 12 = 684, six short of
     * the duration. MOCHI, at 530 / 9 ≈ 58.9, is likewise not a whole number.
     */
    public static final int DURATION_FISH = 690;
    public static final int FRAME_COUNT_FISH = 12;
    public static final int LOOP_COUNT_FISH = 1;
    public static final int DURATION_FISH_BOUNCE = 300;
    public static final int FRAME_COUNT_FISH_BOUNCE = 5;
    public static final int LOOP_COUNT_FISH_BOUNCE = 1;
    public static final int DURATION_FISH_GET = 100;
    public static final int FRAME_COUNT_FISH_GET = 1;
    public static final int LOOP_COUNT_FISH_GET = -1;
    public static final int DURATION_RAMEN = 660;
    public static final int FRAME_COUNT_RAMEN = 11;
    public static final int LOOP_COUNT_RAMEN = 1;
    public static final int DURATION_RAMEN_BOUNCE = 420;
    public static final int FRAME_COUNT_RAMEN_BOUNCE = 7;
    public static final int LOOP_COUNT_RAMEN_BOUNCE = 1;
    public static final int DURATION_RAMEN_GET = 100;
    public static final int FRAME_COUNT_RAMEN_GET = 1;
    public static final int LOOP_COUNT_RAMEN_GET = -1;
    public static final int DURATION_SAKE = 600;
    public static final int FRAME_COUNT_SAKE = 10;
    public static final int LOOP_COUNT_SAKE = 1;
    public static final int DURATION_SAKE_BOUNCE = 240;
    public static final int FRAME_COUNT_SAKE_BOUNCE = 4;
    public static final int LOOP_COUNT_SAKE_BOUNCE = 1;
    public static final int DURATION_SAKE_GET = 100;
    public static final int FRAME_COUNT_SAKE_GET = 1;
    public static final int LOOP_COUNT_SAKE_GET = -1;
    public static final int DURATION_MOCHI = 530;
    public static final int FRAME_COUNT_MOCHI = 9;
    public static final int LOOP_COUNT_MOCHI = 1;
    /**
     * BOUNCE timings are 60 per frame for BOBA, RICE_BALLS, SUSHI, FISH, RAMEN and SAKE, for
     * example 420 / 7. They are 50 for MOCHI, CHICKEN and OKONOMIYAKI, for example 350 / 7.
     */
    public static final int DURATION_MOCHI_BOUNCE = 350;
    public static final int FRAME_COUNT_MOCHI_BOUNCE = 7;
    public static final int LOOP_COUNT_MOCHI_BOUNCE = 1;
    public static final int DURATION_MOCHI_GET = 100;
    public static final int FRAME_COUNT_MOCHI_GET = 1;
    public static final int LOOP_COUNT_MOCHI_GET = -1;
    public static final int DURATION_CHICKEN = 600;
    public static final int FRAME_COUNT_CHICKEN = 12;
    public static final int LOOP_COUNT_CHICKEN = 1;
    public static final int DURATION_CHICKEN_BOUNCE = 350;
    public static final int FRAME_COUNT_CHICKEN_BOUNCE = 7;
    public static final int LOOP_COUNT_CHICKEN_BOUNCE = 1;
    public static final int DURATION_CHICKEN_GET = 100;
    public static final int FRAME_COUNT_CHICKEN_GET = 1;
    public static final int LOOP_COUNT_CHICKEN_GET = -1;
    public static final int DURATION_OKONOMIYAKI = 750;
    public static final int FRAME_COUNT_OKONOMIYAKI = 15;
    public static final int LOOP_COUNT_OKONOMIYAKI = 1;
    public static final int DURATION_OKONOMIYAKI_BOUNCE = 500;
    public static final int FRAME_COUNT_OKONOMIYAKI_BOUNCE = 10;
    public static final int LOOP_COUNT_OKONOMIYAKI_BOUNCE = 1;
    public static final int DURATION_OKONOMIYAKI_GET = 100;
    public static final int FRAME_COUNT_OKONOMIYAKI_GET = 1;
    public static final int LOOP_COUNT_OKONOMIYAKI_GET = -1;
    
    // tiles.
    public static final int FRAME_FRAME_UNNAMED_001 = 0;
    /**
     * Tile values follow declaration order rather than the number in each name, so UNNAMED_006 is
     * 2 and UNNAMED_003 is 3. They start again at 0, so a tile value can equal an animation index;
     * 2 is both UNNAMED_006 and BOBA_GET.
     */
    public static final int FRAME_FRAME_UNNAMED_002 = 1;
    public static final int FRAME_FRAME_UNNAMED_006 = 2;
    public static final int FRAME_FRAME_UNNAMED_003 = 3;
    public static final int FRAME_FRAME_UNNAMED_004 = 4;
    public static final int FRAME_FRAME_UNNAMED_005 = 5;
    public static final int FRAME_FRAME_UNNAMED_007 = 6;
    public static final int FRAME_FRAME_UNNAMED_008 = 7;
    public static final int FRAME_FRAME_UNNAMED_009 = 8;
}

//----------------------------------------------------------------------
