/*
 * Sets BITS_USED to 8, so one field holds 256 values, 0 to 255.
 */
package jg.constants.prop;

public interface ScriptCommandProp {
    int BITS_USED                       = 8;
}
