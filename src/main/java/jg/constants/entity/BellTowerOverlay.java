/*
 * Sets BITS_USED to 7; a 7-bit field spans values 0 to 127.
 */
package jg.constants.entity;

public interface BellTowerOverlay {
    int BITS_USED = 7;
}
