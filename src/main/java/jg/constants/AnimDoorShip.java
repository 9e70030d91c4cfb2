/*
 * Gives this door's four animations the indices 0 closed, 1 open, 2 opening and 3 closing, each
 * with the timing listed below.
 */
package jg.constants;

//----------------------------------------------------------------------
    
public interface AnimDoorShip
{
    public static final int DOORS_CLOSED = 0;
    public static final int DOORS_OPEN = 1;
    public static final int DOORS_OPENING = 2;
    public static final int DOORS_CLOSING = 3;
    
    // animations.
    
    public static final int DURATION_DOORS_CLOSED = 100;
    public static final int FRAME_COUNT_DOORS_CLOSED = 1;
    public static final int LOOP_COUNT_DOORS_CLOSED = 1;
    public static final int DURATION_DOORS_OPEN = 100;
    public static final int FRAME_COUNT_DOORS_OPEN = 1;
    public static final int LOOP_COUNT_DOORS_OPEN = 1;
    /**
     * Opening and closing each span 1077 over 13 frames. That is about 82.8 per frame, and Java
     * int division gives 82.
     */
    public static final int DURATION_DOORS_OPENING = 1077;
    public static final int FRAME_COUNT_DOORS_OPENING = 13;
    public static final int LOOP_COUNT_DOORS_OPENING = 1;
    public static final int DURATION_DOORS_CLOSING = 1077;
    public static final int FRAME_COUNT_DOORS_CLOSING = 13;
    public static final int LOOP_COUNT_DOORS_CLOSING = 1;
}

//----------------------------------------------------------------------
