/*
 * Numbers the vertical door's animations 0 closed, 1 opened, 2 opening and 3 closing, the same
 * order the other door interfaces use. Each has a duration, a frame count and a loop count.
 */
package jg.constants;

//----------------------------------------------------------------------
    
public interface AnimDoorShipTrap
{
    public static final int VERTICAL_DOOR_CLOSED = 0;
    public static final int VERTICAL_DOOR_OPENED = 1;
    public static final int VERTICAL_DOOR_OPENING = 2;
    public static final int VERTICAL_DOOR_CLOSING = 3;
    
    // animations.
    
    public static final int DURATION_VERTICAL_DOOR_CLOSED = 100;
    public static final int FRAME_COUNT_VERTICAL_DOOR_CLOSED = 1;
    public static final int LOOP_COUNT_VERTICAL_DOOR_CLOSED = 1;
    public static final int DURATION_VERTICAL_DOOR_OPENED = 100;
    public static final int FRAME_COUNT_VERTICAL_DOOR_OPENED = 1;
    public static final int LOOP_COUNT_VERTICAL_DOOR_OPENED = 1;
    /**
     * Both moving states run 1045 over 12 frames, about 87.1 per frame. At rest the door shows one
     * frame for 100.
     */
    public static final int DURATION_VERTICAL_DOOR_OPENING = 1045;
    public static final int FRAME_COUNT_VERTICAL_DOOR_OPENING = 12;
    public static final int LOOP_COUNT_VERTICAL_DOOR_OPENING = 1;
    public static final int DURATION_VERTICAL_DOOR_CLOSING = 1045;
    public static final int FRAME_COUNT_VERTICAL_DOOR_CLOSING = 12;
    public static final int LOOP_COUNT_VERTICAL_DOOR_CLOSING = 1;
}

//----------------------------------------------------------------------
