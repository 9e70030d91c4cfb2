/*
 * Integer constants for one animation set: an id per animation, then three integers for each id,
 * named by putting DURATION_, FRAME_COUNT_ or LOOP_COUNT_ before the id's name. Fields in an
 * interface are implicitly public, static and final, so an implementing class can use them
 * unqualified. Each is a compile-time constant that Java inlines into the classes that read it, so
 * changing a value means recompiling those classes too. An id with the same name in another
 * animation interface can hold a different number, so names from two sets must not be mixed.
 */
package jg.constants;

public interface AnimChiropteran {

	/**
	 * Ids run from 0 to 28 without gaps, then skip 29, 36, 37 and 39; the highest is 40, so an
	 * array indexed by id needs 41 slots, four of them unnamed.
	 */
	public static final int IDLE = 0;
	public static final int IDLE_FLUFF = 1;
	public static final int IDLE_FLUFF_2 = 2;
	public static final int SPAWN = 3;
	public static final int RUN = 4;
	public static final int ATTACK = 5;
	public static final int POWER_ATTACK = 6;
	public static final int BLOCK = 7;
	public static final int HURT_1 = 8;
	public static final int HURT_2 = 9;
	public static final int HURT_3 = 10;
	public static final int HURT_4 = 11;
	public static final int HURT_5 = 12;
	public static final int HURT_6 = 13;
	public static final int KNOCKED_DOWN = 14;
	public static final int KNOCKED_DOWN_BOUNCE = 15;
	public static final int DEATH_1 = 16;
	public static final int DEATH1_BOUNCE = 17;
	public static final int DEATH1_FALL = 18;
	public static final int DOWN = 19;
	public static final int GET_UP = 20;
	public static final int FALLING = 21;
	public static final int FALLING_BOUNCE = 22;
	public static final int DEATH1_HEAD = 23;
	public static final int DEATH1_HEAD_BOUNCE = 24;
	public static final int DEATH1_HEAD_FALL = 25;
	public static final int KILL1_ATTEMPT = 26;
	public static final int KILL1_SUCCEED = 27;
	public static final int KILL1_FAIL = 28;
	public static final int DASH_BACK = 30;
	public static final int BLOCKING_HIT_REACTION = 31;
	public static final int THORNS = 32;
	public static final int DEAD_GUY = 33;
	public static final int CROP_BIT_CHEW = 34;
	public static final int CROP_CHEW = 35;
	/**
	 * FALLING_UNHURT and FALLING_THORNS carry the same ids, 38 and 40, in the other full animation
	 * set, while later ids such as DASH_BACK and THORNS differ between the two.
	 */
	public static final int FALLING_UNHURT = 38;
	public static final int FALLING_THORNS = 40;
	
	/**
	 * Sole collision box type defined here; it is a separate kind of number from the animation
	 * ids, even though its value 1 matches IDLE_FLUFF.
	 */
	public static final int COLLISION_BOX_TYPE_ATTACK = 1;
	
	/**
	 * Triples follow the id's name, e.g. IDLE gives DURATION_IDLE 900, FRAME_COUNT_IDLE 8 and
	 * LOOP_COUNT_IDLE -1; no unit for durations is stated in this interface.
	 */
	public static final int DURATION_IDLE = 900;
	public static final int FRAME_COUNT_IDLE = 8;
	/**
	 * Loop counts are only 1 or -1 here; -1 appears on IDLE, RUN, DEATH1_FALL, FALLING,
	 * DEATH1_HEAD_FALL, CROP_CHEW, FALLING_UNHURT and FALLING_THORNS, and 1 on every other entry.
	 */
	public static final int LOOP_COUNT_IDLE = -1;
	public static final int DURATION_IDLE_FLUFF = 2000;
	public static final int FRAME_COUNT_IDLE_FLUFF = 26;
	public static final int LOOP_COUNT_IDLE_FLUFF = 1;
	public static final int DURATION_IDLE_FLUFF_2 = 1560;
	public static final int FRAME_COUNT_IDLE_FLUFF_2 = 24;
	public static final int LOOP_COUNT_IDLE_FLUFF_2 = 1;
	public static final int DURATION_SPAWN = 780;
	public static final int FRAME_COUNT_SPAWN = 13;
	public static final int LOOP_COUNT_SPAWN = 1;
	public static final int DURATION_RUN = 601;
	public static final int FRAME_COUNT_RUN = 11;
	public static final int LOOP_COUNT_RUN = -1;
	public static final int DURATION_ATTACK = 960;
	public static final int FRAME_COUNT_ATTACK = 19;
	public static final int LOOP_COUNT_ATTACK = 1;
	public static final int DURATION_POWER_ATTACK = 1475;
	public static final int FRAME_COUNT_POWER_ATTACK = 21;
	public static final int LOOP_COUNT_POWER_ATTACK = 1;
	public static final int DURATION_BLOCK = 660;
	public static final int FRAME_COUNT_BLOCK = 7;
	public static final int LOOP_COUNT_BLOCK = 1;
	public static final int DURATION_HURT_1 = 400;
	public static final int FRAME_COUNT_HURT_1 = 7;
	public static final int LOOP_COUNT_HURT_1 = 1;
	public static final int DURATION_HURT_2 = 675;
	public static final int FRAME_COUNT_HURT_2 = 12;
	public static final int LOOP_COUNT_HURT_2 = 1;
	/**
	 * HURT_3 to HURT_6 share one triple, 510, 9 and 1, while HURT_1 (400, 7) and HURT_2 (675, 12)
	 * each differ.
	 */
	public static final int DURATION_HURT_3 = 510;
	public static final int FRAME_COUNT_HURT_3 = 9;
	public static final int LOOP_COUNT_HURT_3 = 1;
	public static final int DURATION_HURT_4 = 510;
	public static final int FRAME_COUNT_HURT_4 = 9;
	public static final int LOOP_COUNT_HURT_4 = 1;
	public static final int DURATION_HURT_5 = 510;
	public static final int FRAME_COUNT_HURT_5 = 9;
	public static final int LOOP_COUNT_HURT_5 = 1;
	public static final int DURATION_HURT_6 = 510;
	public static final int FRAME_COUNT_HURT_6 = 9;
	public static final int LOOP_COUNT_HURT_6 = 1;
	public static final int DURATION_KNOCKED_DOWN = 420;
	public static final int FRAME_COUNT_KNOCKED_DOWN = 6;
	public static final int LOOP_COUNT_KNOCKED_DOWN = 1;
	public static final int DURATION_KNOCKED_DOWN_BOUNCE = 350;
	public static final int FRAME_COUNT_KNOCKED_DOWN_BOUNCE = 5;
	public static final int LOOP_COUNT_KNOCKED_DOWN_BOUNCE = 1;
	public static final int DURATION_DEATH_1 = 360;
	public static final int FRAME_COUNT_DEATH_1 = 9;
	public static final int LOOP_COUNT_DEATH_1 = 1;
	public static final int DURATION_DEATH1_BOUNCE = 2690;
	public static final int FRAME_COUNT_DEATH1_BOUNCE = 21;
	public static final int LOOP_COUNT_DEATH1_BOUNCE = 1;
	/**
	 * DEATH1_FALL, FALLING, FALLING_UNHURT and FALLING_THORNS all use the same short triple of 80,
	 * 2 and -1.
	 */
	public static final int DURATION_DEATH1_FALL = 80;
	public static final int FRAME_COUNT_DEATH1_FALL = 2;
	public static final int LOOP_COUNT_DEATH1_FALL = -1;
	public static final int DURATION_DOWN = 100;
	public static final int FRAME_COUNT_DOWN = 1;
	public static final int LOOP_COUNT_DOWN = 1;
	public static final int DURATION_GET_UP = 720;
	public static final int FRAME_COUNT_GET_UP = 9;
	public static final int LOOP_COUNT_GET_UP = 1;
	public static final int DURATION_FALLING = 80;
	public static final int FRAME_COUNT_FALLING = 2;
	public static final int LOOP_COUNT_FALLING = -1;
	public static final int DURATION_FALLING_BOUNCE = 670;
	public static final int FRAME_COUNT_FALLING_BOUNCE = 10;
	public static final int LOOP_COUNT_FALLING_BOUNCE = 1;
	/**
	 * DEATH1_HEAD and its bounce and fall entries, like DASH_BACK below, have both duration and
	 * frame count 0, so no per-frame time can be derived from them by division.
	 */
	public static final int DURATION_DEATH1_HEAD = 0;
	public static final int FRAME_COUNT_DEATH1_HEAD = 0;
	public static final int LOOP_COUNT_DEATH1_HEAD = 1;
	public static final int DURATION_DEATH1_HEAD_BOUNCE = 0;
	public static final int FRAME_COUNT_DEATH1_HEAD_BOUNCE = 0;
	public static final int LOOP_COUNT_DEATH1_HEAD_BOUNCE = 1;
	public static final int DURATION_DEATH1_HEAD_FALL = 0;
	public static final int FRAME_COUNT_DEATH1_HEAD_FALL = 0;
	public static final int LOOP_COUNT_DEATH1_HEAD_FALL = -1;
	public static final int DURATION_KILL1_ATTEMPT = 2701;
	public static final int FRAME_COUNT_KILL1_ATTEMPT = 15;
	public static final int LOOP_COUNT_KILL1_ATTEMPT = 1;
	/**
	 * Largest entry in the set: 5990 over 107 frames, about 56 per frame if spread evenly.
	 */
	public static final int DURATION_KILL1_SUCCEED = 5990;
	public static final int FRAME_COUNT_KILL1_SUCCEED = 107;
	public static final int LOOP_COUNT_KILL1_SUCCEED = 1;
	public static final int DURATION_KILL1_FAIL = 800;
	public static final int FRAME_COUNT_KILL1_FAIL = 10;
	public static final int LOOP_COUNT_KILL1_FAIL = 1;
	public static final int DURATION_DASH_BACK = 0;
	public static final int FRAME_COUNT_DASH_BACK = 0;
	public static final int LOOP_COUNT_DASH_BACK = 1;
	public static final int DURATION_BLOCKING_HIT_REACTION = 620;
	public static final int FRAME_COUNT_BLOCKING_HIT_REACTION = 8;
	public static final int LOOP_COUNT_BLOCKING_HIT_REACTION = 1;
	public static final int DURATION_THORNS = 1860;
	public static final int FRAME_COUNT_THORNS = 18;
	public static final int LOOP_COUNT_THORNS = 1;
	/**
	 * DEAD_GUY, like DOWN, has a single frame and loop count 1; its duration of 250 against DOWN's
	 * 100 is the only difference between the two.
	 */
	public static final int DURATION_DEAD_GUY = 250;
	public static final int FRAME_COUNT_DEAD_GUY = 1;
	public static final int LOOP_COUNT_DEAD_GUY = 1;
	public static final int DURATION_CROP_BIT_CHEW = 3670;
	public static final int FRAME_COUNT_CROP_BIT_CHEW = 51;
	public static final int LOOP_COUNT_CROP_BIT_CHEW = 1;
	/**
	 * CROP_CHEW repeats with -1 while CROP_BIT_CHEW before it has loop count 1; their frame counts
	 * are 25 and 51.
	 */
	public static final int DURATION_CROP_CHEW = 2020;
	public static final int FRAME_COUNT_CROP_CHEW = 25;
	public static final int LOOP_COUNT_CROP_CHEW = -1;
	public static final int DURATION_FALLING_UNHURT = 80;
	public static final int FRAME_COUNT_FALLING_UNHURT = 2;
	public static final int LOOP_COUNT_FALLING_UNHURT = -1;
	public static final int DURATION_FALLING_THORNS = 80;
	public static final int FRAME_COUNT_FALLING_THORNS = 2;
	public static final int LOOP_COUNT_FALLING_THORNS = -1;
}
