/*
 * Lists this door's four animations as indices 0 to 3: closed, open, opening and closing. Each has
 * a duration, a frame count and a loop count of 1.
 */
package jg.constants;

//----------------------------------------------------------------------
    
public interface AnimDoorSchool
{
    public static final int SCHOOL_DOOR_CLOSED = 0;
    public static final int SCHOOL_DOOR_OPEN = 1;
    public static final int SCHOOL_DOOR_OPENING = 2;
    public static final int SCHOOL_DOOR_CLOSING = 3;
    
    // animations.
    
    public static final int DURATION_SCHOOL_DOOR_CLOSED = 100;
    public static final int FRAME_COUNT_SCHOOL_DOOR_CLOSED = 1;
    public static final int LOOP_COUNT_SCHOOL_DOOR_CLOSED = 1;
    public static final int DURATION_SCHOOL_DOOR_OPEN = 100;
    public static final int FRAME_COUNT_SCHOOL_DOOR_OPEN = 1;
    public static final int LOOP_COUNT_SCHOOL_DOOR_OPEN = 1;
    /**
     * Opening and closing take 720 over 4 frames, 180 per frame. The closed and open states are
     * one frame of 100.
     */
    public static final int DURATION_SCHOOL_DOOR_OPENING = 720;
    public static final int FRAME_COUNT_SCHOOL_DOOR_OPENING = 4;
    public static final int LOOP_COUNT_SCHOOL_DOOR_OPENING = 1;
    public static final int DURATION_SCHOOL_DOOR_CLOSING = 720;
    public static final int FRAME_COUNT_SCHOOL_DOOR_CLOSING = 4;
    public static final int LOOP_COUNT_SCHOOL_DOOR_CLOSING = 1;
}

//----------------------------------------------------------------------
