/*
 * Sets BITS_USED to 6, enough for 64 distinct values, 0 to 63.
 */
package jg.constants.entity;

public interface JungleOverlayEntity {
    int BITS_USED = 6;
}
