/*
 * Holds a single int constant, UNNAMED_026, with the value 0.
 */
package jg.constants;

public interface GobTrapBarbedWire {
    static final int UNNAMED_026 = 0;
}
