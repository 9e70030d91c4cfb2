/*
 * Numbers lore items, with NONE as 0 and eleven items from 1 to 11.
 */
package jg.constants.prop;

public interface LoreProp {
    int NONE        = 0x00;
    int SWORD       = 0x01;
    int BLUE_ROSE   = 0x02;
    int WINE_BOTTLES= 0x03;
    int PHOTOGRAPH  = 0x04;
    int CRYSTAL     = 0x05;
    int JOEL_S_DIARY= 0x06;
    int GUN         = 0x07;
    int TEDDY_BEAR  = 0x08;
    int PAPER       = 0x09;
    int RING        = 0x0a;
    int DVD_DISC    = 0x0b;

    /**
     * Four bits span 0 to 15, which covers NONE through DVD_DISC at 11.
     */
    int BITS_USED   = 4;
}
