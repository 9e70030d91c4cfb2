/*
 * Sets BITS_USED to 16, which gives 65536 distinct values in one field.
 */
package jg.constants.prop;

public interface ShortProp {
    int BITS_USED = 16;
}
