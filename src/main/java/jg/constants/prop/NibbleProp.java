/*
 * Sets BITS_USED to 4; a 4-bit field spans values 0 to 15.
 */
package jg.constants.prop;

public interface NibbleProp {
    int BITS_USED = 4;
}
