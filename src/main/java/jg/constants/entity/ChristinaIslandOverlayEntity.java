/*
 * Sets BITS_USED to 7, enough for 128 distinct values, 0 to 127.
 */
package jg.constants.entity;

public interface ChristinaIslandOverlayEntity {
    int BITS_USED = 7;
}
