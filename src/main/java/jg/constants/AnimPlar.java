/*
 * Indexes ten effect animations, 0 to 9, and pairs each with a duration, frame count and loop
 * count, every loop count being 1.
 */
package jg.constants;

public interface AnimPlar {

  int
    BLOOD = 0,
    BLOOD_2 = 1,
    HIT = 2,
    FOOD_COLLECT = 3,
    ORB_COLLECT = 4,
    THORNS_BREAK = 5,
    THORNS_BREAK_SMALL = 6,
    SWORD_HIT = 7,
    SWORD_HIT_VERTICAL = 8,
    SWORD_HIT_HORIZONTAL = 9;

  /**
   * The thorns-break pair runs longest: the small variant has 26 frames over 1370 against 34 over
   * 1570, while all three sword hits share 400 and 8.
   */
  int
    DURATION_BLOOD = 300,
    FRAME_COUNT_BLOOD = 5,
    LOOP_COUNT_BLOOD = 1,
    DURATION_BLOOD_2 = 250,
    FRAME_COUNT_BLOOD_2 = 5,
    LOOP_COUNT_BLOOD_2 = 1,
    DURATION_HIT = 220,
    FRAME_COUNT_HIT = 4,
    LOOP_COUNT_HIT = 1,
    DURATION_FOOD_COLLECT = 450,
    FRAME_COUNT_FOOD_COLLECT = 9,
    LOOP_COUNT_FOOD_COLLECT = 1,
    DURATION_ORB_COLLECT = 675,
    FRAME_COUNT_ORB_COLLECT = 9,
    LOOP_COUNT_ORB_COLLECT = 1,
    DURATION_THORNS_BREAK = 1570,
    FRAME_COUNT_THORNS_BREAK = 34,
    LOOP_COUNT_THORNS_BREAK = 1,
    DURATION_THORNS_BREAK_SMALL = 1370,
    FRAME_COUNT_THORNS_BREAK_SMALL = 26,
    LOOP_COUNT_THORNS_BREAK_SMALL = 1,
    DURATION_SWORD_HIT = 400,
    FRAME_COUNT_SWORD_HIT = 8,
    LOOP_COUNT_SWORD_HIT = 1,
    DURATION_SWORD_HIT_VERTICAL = 400,
    FRAME_COUNT_SWORD_HIT_VERTICAL = 8,
    LOOP_COUNT_SWORD_HIT_VERTICAL = 1,
    DURATION_SWORD_HIT_HORIZONTAL = 400,
    FRAME_COUNT_SWORD_HIT_HORIZONTAL = 8,
    LOOP_COUNT_SWORD_HIT_HORIZONTAL = 1;
}
