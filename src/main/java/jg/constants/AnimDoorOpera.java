/*
 * Names four door animations: 0 closed, 1 open, 2 opening and 3 closing. Each has a duration,
 * frame count and loop count, and every name carries a COPY002 suffix.
 */
package jg.constants;

//----------------------------------------------------------------------
    
public interface AnimDoorOpera
{
    public static final int SCHOOL_DOOR_CLOSED_COPY002 = 0;
    public static final int SCHOOL_DOOR_OPEN_COPY002 = 1;
    public static final int SCHOOL_DOOR_OPENING_COPY002 = 2;
    public static final int SCHOOL_DOOR_CLOSING_COPY002 = 3;
    
    // animations.
    
    public static final int DURATION_SCHOOL_DOOR_CLOSED_COPY002 = 100;
    public static final int FRAME_COUNT_SCHOOL_DOOR_CLOSED_COPY002 = 1;
    public static final int LOOP_COUNT_SCHOOL_DOOR_CLOSED_COPY002 = 1;
    public static final int DURATION_SCHOOL_DOOR_OPEN_COPY002 = 100;
    public static final int FRAME_COUNT_SCHOOL_DOOR_OPEN_COPY002 = 1;
    public static final int LOOP_COUNT_SCHOOL_DOOR_OPEN_COPY002 = 1;
    /**
     * Every value here matches the entry with the same role in AnimDoorSchool; opening, for
     * example, takes 720 over 4 frames, or 180 per frame. Nothing links the two interfaces, so
     * editing one leaves the other unchanged.
     */
    public static final int DURATION_SCHOOL_DOOR_OPENING_COPY002 = 720;
    public static final int FRAME_COUNT_SCHOOL_DOOR_OPENING_COPY002 = 4;
    public static final int LOOP_COUNT_SCHOOL_DOOR_OPENING_COPY002 = 1;
    public static final int DURATION_SCHOOL_DOOR_CLOSING_COPY002 = 720;
    public static final int FRAME_COUNT_SCHOOL_DOOR_CLOSING_COPY002 = 4;
    public static final int LOOP_COUNT_SCHOOL_DOOR_CLOSING_COPY002 = 1;
}

//----------------------------------------------------------------------
