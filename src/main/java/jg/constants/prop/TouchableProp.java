/*
 * Numbers four touchable kinds, 0 to 3, which fill 2 bits exactly.
 */
package jg.constants.prop;

public interface TouchableProp {
    int WINDOW  = 0;
    int LEAF    = 1;
    int LEAF_2  = 2;
    int PIGEON  = 3;

    int BITS_USED = 2;
}
