/*
 * Numbers four tile kinds, 0 to 3, which fill the 2-bit width exactly with none spare.
 */
package jg.constants.prop;

public interface TileTypeProp {
    int GROUND              = 0x00;
    int HAND_OVER_HAND      = 0x01;
    int VERTICAL_HAND_OVER_HAND = 0x02;
    int BALANCE_BEAM        = 0x03;

    int BITS_USED           = 2;
}
