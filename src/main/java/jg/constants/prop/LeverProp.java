/*
 * Numbers six lever and plate kinds, 0 to 5, which fit in 3 bits (maximum 7).
 */
package jg.constants.prop;

public interface LeverProp {
    int CELLAR_PRESSURE_PLATE = 0;
    int SHIP_PRESSURE_PLATE = 1;
    int CELLAR_LEVER = 2;
    int SCHOOL_LEVER = 3;
    int SHIP_LEVER = 4;
    int OPERA_PRESSURE_PLATE = 5;

    int BITS_USED = 3;
}
