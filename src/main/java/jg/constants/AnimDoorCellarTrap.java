/*
 * Names the four animations of this door as indices 0 to 3: closed, open, opening and closing.
 * Each has a duration, frame count and loop count, and seven tile indices, 0 to 6, follow.
 */
package jg.constants;

//----------------------------------------------------------------------
    
public interface AnimDoorCellarTrap
{
    public static final int CELLAR_DOOR_CLOSED = 0;
    public static final int CELLAR_DOOR_OPEN = 1;
    public static final int CELLAR_DOOR_OPENING = 2;
    public static final int CELLAR_DOOR_CLOSING = 3;
    
    // tiles.
    public static final int FRAME_FRAME_UNNAMED_011 = 0;
    /**
     * Tile values follow declaration order, not the number in the name, so COPY005 is 1 and
     * COPY002 is 2. There are seven of them, which matches the 7 frames of OPENING and CLOSING.
     */
    public static final int FRAME_FRAME_UNNAMED_011_COPY005 = 1;
    public static final int FRAME_FRAME_UNNAMED_011_COPY002 = 2;
    public static final int FRAME_FRAME_UNNAMED_011_COPY006 = 3;
    public static final int FRAME_FRAME_UNNAMED_011_COPY003 = 4;
    public static final int FRAME_FRAME_UNNAMED_011_COPY007 = 5;
    public static final int FRAME_FRAME_UNNAMED_011_COPY004 = 6;
    
    // animations.
    
    public static final int DURATION_CELLAR_DOOR_CLOSED = 100;
    public static final int FRAME_COUNT_CELLAR_DOOR_CLOSED = 1;
    public static final int LOOP_COUNT_CELLAR_DOOR_CLOSED = 1;
    public static final int DURATION_CELLAR_DOOR_OPEN = 100;
    public static final int FRAME_COUNT_CELLAR_DOOR_OPEN = 1;
    public static final int LOOP_COUNT_CELLAR_DOOR_OPEN = 1;
    /**
     * Opening and closing each take 800 over 7 frames, about 114.3 per frame. The resting states
     * are single frames of 100.
     */
    public static final int DURATION_CELLAR_DOOR_OPENING = 800;
    public static final int FRAME_COUNT_CELLAR_DOOR_OPENING = 7;
    public static final int LOOP_COUNT_CELLAR_DOOR_OPENING = 1;
    public static final int DURATION_CELLAR_DOOR_CLOSING = 800;
    public static final int FRAME_COUNT_CELLAR_DOOR_CLOSING = 7;
    public static final int LOOP_COUNT_CELLAR_DOOR_CLOSING = 1;
}

//----------------------------------------------------------------------
