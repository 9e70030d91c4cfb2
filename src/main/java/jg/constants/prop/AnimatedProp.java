/*
 * Numbers seven animated prop kinds, 0 to 6, alongside a 3-bit width.
 */
package jg.constants.prop;

public interface AnimatedProp {
    int CANDLE                          = 0;
    int LIGHT_NORMAL                    = 1;
    int LIGHT_BRIGHT                    = 2;
    int RAT                             = 3;
    int WINE_CELLAR_DRIP                = 4;
    int WINE_CELLAR_DRIP_B              = 5;
    int WINE_CELLAR_LIGHT               = 6;
    /**
     * Three bits span 0 to 7, so all seven ids fit and 7 stays spare.
     */
    int BITS_USED                       = 3;
}
