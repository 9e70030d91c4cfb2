/*
 * Numbers six trap kinds, 0 to 5. Three bits span 0 to 7, so two values stay spare.
 */
package jg.constants.prop;

public interface TrapProp {
    int PHANTOM_SPIKES  = 0x0;
    int ELEVATOR_ACTION = 0x1;
    int SCHIFF          = 0x2;
    int CHANDELIER      = 0x3;
    int BARBED_WIRE     = 0x4;
    int FALLING_ROCKS   = 0x5;
    
    int BITS_USED       = 3;
}
