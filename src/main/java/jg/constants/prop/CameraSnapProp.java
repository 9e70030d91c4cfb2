/*
 * Numbers the four screen edges 0 to 3, which fill the 2-bit width exactly.
 */
package jg.constants.prop;

public interface CameraSnapProp {
    int LEFT    = 0;
    int RIGHT   = 1;
    int TOP     = 2;
    int BOTTOM  = 3;
    int BITS_USED = 2;
}
