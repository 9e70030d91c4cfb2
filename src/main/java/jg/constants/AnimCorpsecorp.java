/*
 * Same layout as the other animation interfaces: each animation has an id and three integers under
 * the id's name with a DURATION_, FRAME_COUNT_ or LOOP_COUNT_ prefix. Many names match the other
 * full set, but the numbers do not always: KILL1_ATTEMPT is 29 here and 26 there, THORNS 35
 * against 32, so code must read ids from the interface for the animation set in use. All values
 * are compile-time constants inlined into the classes that use them, so a change needs those
 * classes recompiled.
 */
package jg.constants;

public interface AnimCorpsecorp {

	/**
	 * Ids run from 0 to 36 without gaps, then 38 and 40 skip 37 and 39; a table indexed by id
	 * therefore needs 41 slots, two of them unnamed.
	 */
	public static final int IDLE = 0;
	public static final int IDLE_FLUFF = 1;
	public static final int IDLE_FLUFF_2 = 2;
	public static final int SPAWN = 3;
	public static final int RUN = 4;
	public static final int ATTACK = 5;
	/**
	 * POWER_ATTACK_1 takes id 6, where the other set names a single POWER_ATTACK; the second power
	 * attack sits at 23.
	 */
	public static final int POWER_ATTACK_1 = 6;
	public static final int BLOCK = 7;
	public static final int HURT_1 = 8;
	public static final int HURT_2 = 9;
	public static final int HURT_3 = 10;
	public static final int HURT_4 = 11;
	public static final int HURT_5 = 12;
	public static final int HURT_6 = 13;
	public static final int KNOCKED_DOWN = 14;
	public static final int KNOCKED_DOWN_BOUNCE = 15;
	public static final int DEATH = 16;
	public static final int DEATH_BOUNCE = 17;
	public static final int DEATH_FALL = 18;
	public static final int DOWN = 19;
	public static final int GET_UP = 20;
	public static final int FALLING = 21;
	public static final int FALLING_BOUNCE = 22;
	/**
	 * From 23 on the two sets diverge: here 23 to 28 are POWER_ATTACK_2, CHARGE and the dash
	 * entries, where the other set puts its DEATH1_HEAD entries at 23 to 25.
	 */
	public static final int POWER_ATTACK_2 = 23;
	public static final int CHARGE = 24;
	public static final int DASH_START = 25;
	public static final int DASH = 26;
	public static final int DASH_END = 27;
	public static final int DASH_BACK = 28;
	public static final int KILL1_ATTEMPT = 29;
	public static final int KILL1_SUCCEED = 30;
	public static final int KILL1_FAIL = 31;
	/**
	 * HURT1OLD and HURT_2OLD are separate ids, 32 and 33, from HURT_1 and HURT_2 at 8 and 9, and
	 * carry their own triples of 300, 5 and 1.
	 */
	public static final int HURT1OLD = 32;
	public static final int HURT_2OLD = 33;
	public static final int BLOCKING_HIT_REACTION = 34;
	public static final int THORNS = 35;
	/**
	 * DOWN_COPY002 is a separate id from DOWN at 19; the two share 100 and 1 for duration and
	 * frame count but differ in loop count, -1 against 1.
	 */
	public static final int DOWN_COPY002 = 36;
	public static final int FALLING_UNHURT = 38;
	public static final int FALLING_THORNS = 40;
	
	public static final int COLLISION_BOX_TYPE_ATTACK = 1;
	
	/**
	 * The three idle entries are identical, 100 with one frame and loop count 1, so unlike the
	 * other set none of them has loop count -1.
	 */
	public static final int DURATION_IDLE = 100;
	public static final int FRAME_COUNT_IDLE = 1;
	public static final int LOOP_COUNT_IDLE = 1;
	public static final int DURATION_IDLE_FLUFF = 100;
	public static final int FRAME_COUNT_IDLE_FLUFF = 1;
	public static final int LOOP_COUNT_IDLE_FLUFF = 1;
	public static final int DURATION_IDLE_FLUFF_2 = 100;
	public static final int FRAME_COUNT_IDLE_FLUFF_2 = 1;
	public static final int LOOP_COUNT_IDLE_FLUFF_2 = 1;
	public static final int DURATION_SPAWN = 880;
	public static final int FRAME_COUNT_SPAWN = 17;
	public static final int LOOP_COUNT_SPAWN = 1;
	/**
	 * Loop counts are only 1 or -1 in this set; -1 is on RUN, DEATH_FALL, FALLING, DASH,
	 * DOWN_COPY002, FALLING_UNHURT and FALLING_THORNS.
	 */
	public static final int DURATION_RUN = 641;
	public static final int FRAME_COUNT_RUN = 9;
	public static final int LOOP_COUNT_RUN = -1;
	public static final int DURATION_ATTACK = 1470;
	public static final int FRAME_COUNT_ATTACK = 15;
	public static final int LOOP_COUNT_ATTACK = 1;
	public static final int DURATION_POWER_ATTACK_1 = 1325;
	public static final int FRAME_COUNT_POWER_ATTACK_1 = 19;
	public static final int LOOP_COUNT_POWER_ATTACK_1 = 1;
	public static final int DURATION_BLOCK = 900;
	public static final int FRAME_COUNT_BLOCK = 7;
	public static final int LOOP_COUNT_BLOCK = 1;
	/**
	 * HURT_1 through HURT_6 all share 595, 6 and 1, so choosing between them changes only the id.
	 */
	public static final int DURATION_HURT_1 = 595;
	public static final int FRAME_COUNT_HURT_1 = 6;
	public static final int LOOP_COUNT_HURT_1 = 1;
	public static final int DURATION_HURT_2 = 595;
	public static final int FRAME_COUNT_HURT_2 = 6;
	public static final int LOOP_COUNT_HURT_2 = 1;
	public static final int DURATION_HURT_3 = 595;
	public static final int FRAME_COUNT_HURT_3 = 6;
	public static final int LOOP_COUNT_HURT_3 = 1;
	public static final int DURATION_HURT_4 = 595;
	public static final int FRAME_COUNT_HURT_4 = 6;
	public static final int LOOP_COUNT_HURT_4 = 1;
	public static final int DURATION_HURT_5 = 595;
	public static final int FRAME_COUNT_HURT_5 = 6;
	public static final int LOOP_COUNT_HURT_5 = 1;
	public static final int DURATION_HURT_6 = 595;
	public static final int FRAME_COUNT_HURT_6 = 6;
	public static final int LOOP_COUNT_HURT_6 = 1;
	public static final int DURATION_KNOCKED_DOWN = 375;
	public static final int FRAME_COUNT_KNOCKED_DOWN = 5;
	public static final int LOOP_COUNT_KNOCKED_DOWN = 1;
	public static final int DURATION_KNOCKED_DOWN_BOUNCE = 700;
	public static final int FRAME_COUNT_KNOCKED_DOWN_BOUNCE = 5;
	public static final int LOOP_COUNT_KNOCKED_DOWN_BOUNCE = 1;
	public static final int DURATION_DEATH = 375;
	public static final int FRAME_COUNT_DEATH = 5;
	public static final int LOOP_COUNT_DEATH = 1;
	/**
	 * DEATH_BOUNCE is 2500 over 18 frames, about 139 per frame if spread evenly, against 375 over
	 * 5 for DEATH.
	 */
	public static final int DURATION_DEATH_BOUNCE = 2500;
	public static final int FRAME_COUNT_DEATH_BOUNCE = 18;
	public static final int LOOP_COUNT_DEATH_BOUNCE = 1;
	public static final int DURATION_DEATH_FALL = 80;
	public static final int FRAME_COUNT_DEATH_FALL = 2;
	public static final int LOOP_COUNT_DEATH_FALL = -1;
	public static final int DURATION_DOWN = 100;
	public static final int FRAME_COUNT_DOWN = 1;
	public static final int LOOP_COUNT_DOWN = 1;
	public static final int DURATION_GET_UP = 1400;
	public static final int FRAME_COUNT_GET_UP = 14;
	public static final int LOOP_COUNT_GET_UP = 1;
	public static final int DURATION_FALLING = 80;
	public static final int FRAME_COUNT_FALLING = 2;
	public static final int LOOP_COUNT_FALLING = -1;
	public static final int DURATION_FALLING_BOUNCE = 700;
	public static final int FRAME_COUNT_FALLING_BOUNCE = 5;
	public static final int LOOP_COUNT_FALLING_BOUNCE = 1;
	public static final int DURATION_POWER_ATTACK_2 = 2315;
	public static final int FRAME_COUNT_POWER_ATTACK_2 = 20;
	public static final int LOOP_COUNT_POWER_ATTACK_2 = 1;
	/**
	 * CHARGE has both duration and frame count 0, so no per-frame time can be derived from it by
	 * division.
	 */
	public static final int DURATION_CHARGE = 0;
	public static final int FRAME_COUNT_CHARGE = 0;
	public static final int LOOP_COUNT_CHARGE = 1;
	/**
	 * Of the three dash phases only DASH has loop count -1; DASH_START (300, 5) and DASH_END (350,
	 * 3) both have 1.
	 */
	public static final int DURATION_DASH_START = 300;
	public static final int FRAME_COUNT_DASH_START = 5;
	public static final int LOOP_COUNT_DASH_START = 1;
	public static final int DURATION_DASH = 80;
	public static final int FRAME_COUNT_DASH = 2;
	public static final int LOOP_COUNT_DASH = -1;
	public static final int DURATION_DASH_END = 350;
	public static final int FRAME_COUNT_DASH_END = 3;
	public static final int LOOP_COUNT_DASH_END = 1;
	public static final int DURATION_DASH_BACK = 430;
	public static final int FRAME_COUNT_DASH_BACK = 8;
	public static final int LOOP_COUNT_DASH_BACK = 1;
	public static final int DURATION_KILL1_ATTEMPT = 2700;
	public static final int FRAME_COUNT_KILL1_ATTEMPT = 19;
	public static final int LOOP_COUNT_KILL1_ATTEMPT = 1;
	/**
	 * KILL1_SUCCEED has the longest duration here, 5510 over 54 frames, about 102 per frame.
	 */
	public static final int DURATION_KILL1_SUCCEED = 5510;
	public static final int FRAME_COUNT_KILL1_SUCCEED = 54;
	public static final int LOOP_COUNT_KILL1_SUCCEED = 1;
	public static final int DURATION_KILL1_FAIL = 1090;
	public static final int FRAME_COUNT_KILL1_FAIL = 14;
	public static final int LOOP_COUNT_KILL1_FAIL = 1;
	public static final int DURATION_HURT1OLD = 300;
	public static final int FRAME_COUNT_HURT1OLD = 5;
	public static final int LOOP_COUNT_HURT1OLD = 1;
	public static final int DURATION_HURT_2OLD = 300;
	public static final int FRAME_COUNT_HURT_2OLD = 5;
	public static final int LOOP_COUNT_HURT_2OLD = 1;
	public static final int DURATION_BLOCKING_HIT_REACTION = 950;
	public static final int FRAME_COUNT_BLOCKING_HIT_REACTION = 8;
	public static final int LOOP_COUNT_BLOCKING_HIT_REACTION = 1;
	public static final int DURATION_THORNS = 2230;
	public static final int FRAME_COUNT_THORNS = 22;
	public static final int LOOP_COUNT_THORNS = 1;
	public static final int DURATION_DOWN_COPY002 = 100;
	public static final int FRAME_COUNT_DOWN_COPY002 = 1;
	public static final int LOOP_COUNT_DOWN_COPY002 = -1;
	/**
	 * FALLING_UNHURT differs from FALLING (80, 2) with 280 over 7 frames, while FALLING_THORNS
	 * keeps the 80, 2 and -1 triple.
	 */
	public static final int DURATION_FALLING_UNHURT = 280;
	public static final int FRAME_COUNT_FALLING_UNHURT = 7;
	public static final int LOOP_COUNT_FALLING_UNHURT = -1;
	public static final int DURATION_FALLING_THORNS = 80;
	public static final int FRAME_COUNT_FALLING_THORNS = 2;
	public static final int LOOP_COUNT_FALLING_THORNS = -1;
}
