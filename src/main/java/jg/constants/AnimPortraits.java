/*
 * One portrait frame at index 0, with loop count -1.
 */
package jg.constants;

public interface AnimPortraits {

  int
    FRAME = 0;

  int
    DURATION_FRAME = 100,
    FRAME_COUNT_FRAME = 1,
    LOOP_COUNT_FRAME = -1;
}
