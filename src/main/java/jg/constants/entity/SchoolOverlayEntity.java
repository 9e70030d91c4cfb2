/*
 * Sets BITS_USED to 7; seven bits hold values from 0 up to 127.
 */
package jg.constants.entity;

public interface SchoolOverlayEntity {
    int BITS_USED = 7;
}
