/*
 * Two pigeon animation indices with timings; only the idle line has loop count -1.
 */
package jg.constants;

public interface AnimPigeon {

  int
    IDLE_LINE = 0,
    APPROACHED_1 = 1;

  int
    DURATION_IDLE_LINE = 900,
    FRAME_COUNT_IDLE_LINE = 4,
    LOOP_COUNT_IDLE_LINE = -1,
    DURATION_APPROACHED_1 = 880,
    FRAME_COUNT_APPROACHED_1 = 14,
    LOOP_COUNT_APPROACHED_1 = 1;
}
