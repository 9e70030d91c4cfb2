/*
 * Names eight parallax sky overlays with consecutive indices 0 to 7, then gives each a duration,
 * frame count and loop count, followed by five frame numbers.
 */
package jg.constants;

public interface AnimParallaxskyOverlays {

  int
    MOON = 0,
    CLOUD_1 = 1,
    CLOUD_2 = 2,
    CLOUD_3 = 3,
    CLOUD_4 = 4,
    CLOUD_5 = 5,
    STAR_LIGHT = 6,
    STAR_BRIGHT = 7;

  /**
   * Every overlay is a single frame looped once, and all share a duration of 100.
   */
  int
    DURATION_MOON = 100,
    FRAME_COUNT_MOON = 1,
    LOOP_COUNT_MOON = 1,
    DURATION_CLOUD_1 = 100,
    FRAME_COUNT_CLOUD_1 = 1,
    LOOP_COUNT_CLOUD_1 = 1,
    DURATION_CLOUD_2 = 100,
    FRAME_COUNT_CLOUD_2 = 1,
    LOOP_COUNT_CLOUD_2 = 1,
    DURATION_CLOUD_3 = 100,
    FRAME_COUNT_CLOUD_3 = 1,
    LOOP_COUNT_CLOUD_3 = 1,
    DURATION_CLOUD_4 = 100,
    FRAME_COUNT_CLOUD_4 = 1,
    LOOP_COUNT_CLOUD_4 = 1,
    DURATION_CLOUD_5 = 100,
    FRAME_COUNT_CLOUD_5 = 1,
    LOOP_COUNT_CLOUD_5 = 1,
    DURATION_STAR_LIGHT = 100,
    FRAME_COUNT_STAR_LIGHT = 1,
    LOOP_COUNT_STAR_LIGHT = 1,
    DURATION_STAR_BRIGHT = 100,
    FRAME_COUNT_STAR_BRIGHT = 1,
    LOOP_COUNT_STAR_BRIGHT = 1;

  /**
   * Frame numbers run 1 to 5 with no gaps, though the suffixes jump from 001 to 005.
   */
  int
    FRAME_FRAME_UNNAMED_001 = 1,
    FRAME_FRAME_UNNAMED_005 = 2,
    FRAME_FRAME_UNNAMED_006 = 3,
    FRAME_FRAME_UNNAMED_007 = 4,
    FRAME_FRAME_UNNAMED_008 = 5;
}
