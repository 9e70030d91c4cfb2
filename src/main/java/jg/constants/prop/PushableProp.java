/*
 * Names one kind, BOX, as 0, with BITS_USED 0; zero bits can carry only 0.
 */
package jg.constants.prop;

public interface PushableProp {
    int BOX                             = 0;

    int BITS_USED                       = 0;
}
