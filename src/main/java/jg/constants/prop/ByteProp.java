/*
 * Sets BITS_USED to 8; an 8-bit field spans values 0 to 255.
 */
package jg.constants.prop;

public interface ByteProp {
    int BITS_USED = 8;
}
