/*
 * The phantom spike trap's three clips get an index and timing values each, and the interface
 * defines hit collision box type 0. The triggering clip runs 34 frames over 3840, about 113 per
 * frame. The triggered clip runs 12 frames over 1240, about 103 per frame.
 */
package jg.constants;

public interface AnimTrapPhantomSpike{

	public static final int PHANTOM_SPIKES=0;
	public static final int PHANTOM_SPIKES_TRIGGERING=1;
	public static final int PHANTOM_SPIKES_TRIGGERED=2;
	
	
	//Collision box types
	public static final int COLLISION_BOX_TYPE_HIT=0;

	public static final int DURATION_PHANTOM_SPIKES=100;
	public static final int FRAME_COUNT_PHANTOM_SPIKES=1;
	public static final int LOOP_COUNT_PHANTOM_SPIKES=1;
	public static final int DURATION_PHANTOM_SPIKES_TRIGGERING=3840;
	public static final int FRAME_COUNT_PHANTOM_SPIKES_TRIGGERING=34;
	public static final int LOOP_COUNT_PHANTOM_SPIKES_TRIGGERING=1;
	public static final int DURATION_PHANTOM_SPIKES_TRIGGERED=1240;
	public static final int FRAME_COUNT_PHANTOM_SPIKES_TRIGGERED=12;
	public static final int LOOP_COUNT_PHANTOM_SPIKES_TRIGGERED=1;
	

}
