/*
 * Sets BITS_USED to 3; a 3-bit field spans values 0 to 7.
 */
package jg.constants.entity;

public interface ParallaxSkyOverlayEntity {
    int BITS_USED = 3;
}
