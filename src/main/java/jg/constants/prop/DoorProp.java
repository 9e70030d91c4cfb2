/*
 * Numbers six door kinds, 0 to 5. Three bits span 0 to 7, so two values stay spare.
 */
package jg.constants.prop;

public interface DoorProp {
    int CELLAR_TRAP_DOOR    = 0;
    int SHIP_DOOR           = 1;
    int SHIP_TRAP_DOOR      = 2;
    int SCHOOL_DOOR         = 3;
    int OPERA_DOOR          = 4;
    int OPERA_TRAP_DOOR     = 5;

    int BITS_USED           = 3;
}
