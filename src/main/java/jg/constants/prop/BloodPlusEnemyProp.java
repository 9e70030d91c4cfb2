/*
 * Numbers eleven enemy kinds, 0 to 10, alongside a 4-bit width.
 */
package jg.constants.prop;

public interface BloodPlusEnemyProp {
    int BABY_CHIROPTERAN    = 0;
    int CHIROPTERAN_NORMAL  = 1;
    int CHIROPTERAN_TOUGH   = 2;
    int SCHIFF              = 3;
    int CORPSE_CORP         = 4;
    int HAJI                = 5;
    int PHANTOM             = 6;
    int SOLOMON             = 7;
    int JAMES               = 8;
    int NATHAN              = 9;
    int DIVA                = 10;

    /**
     * Four bits span 0 to 15, so ids 0 to 10 fit and 11 to 15 stay free.
     */
    int BITS_USED           = 4;
}
