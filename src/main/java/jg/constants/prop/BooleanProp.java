/*
 * Sets BITS_USED to 1, enough for the two values 0 and 1.
 */
package jg.constants.prop;

public interface BooleanProp {
    int BITS_USED = 1;
}
