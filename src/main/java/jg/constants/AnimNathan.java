/*
 * Defines two state IDs, 0 and 1, each with a single frame lasting 100 and a loop count of 1, plus
 * two FRAME_ values.
 */
package jg.constants;

@SuppressWarnings ("unused")
public interface AnimNathan
{
    public static final int NATHAN = 0;
    public static final int NATHAN_CUT_SCENE = 1;
    
    public static final int DURATION_NATHAN = 100;
    public static final int FRAME_COUNT_NATHAN = 1;
    public static final int LOOP_COUNT_NATHAN = 1;
    
    public static final int DURATION_NATHAN_CUT_SCENE = 100;
    public static final int FRAME_COUNT_NATHAN_CUT_SCENE = 1;
    public static final int LOOP_COUNT_NATHAN_CUT_SCENE = 1;
    
    // The FRAME_ values 0 and 1 are the same numbers as the two state IDs.
    public static final int FRAME_FRAME_UNNAMED_001 = 0;
    public static final int FRAME_FRAME_UNNAMED_001_COPY002 = 1;
}
