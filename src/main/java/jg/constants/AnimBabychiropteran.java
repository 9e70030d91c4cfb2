/*
 * Holds int constants for one animated sprite set: an index for each animation, one collision box
 * type, a duration, frame count and loop count for each animation, and a set of named frame
 * indices. It has no methods or state, so a caller reads values by name, for example WALK together
 * with DURATION_WALK, FRAME_COUNT_WALK and LOOP_COUNT_WALK. Values repeat across groups: IDLE,
 * COLLISION_BOX_TYPE_ATTACK and the first frame constant all equal 0, so only the name tells which
 * group a value belongs to.
 */
package jg.constants;

/**
 * As an interface, every field is implicitly public, static and final, so a class can implement it
 * to use the names unqualified or write AnimBabychiropteran.NAME. Because these are compile-time
 * constants, Java inlines them into the code that uses them, so a changed value only takes effect
 * once that code is recompiled.
 */
public interface AnimBabychiropteran {
    
    /**
     * One declaration defines every constant. Animation indices run 0 to 34 and 38 to 40, and no
     * constant here uses 35 to 37. Loop count is 2 for FACE_EAT, -1 for IDLE, WALK, DEAD_FALL,
     * FALLING, EMERGE_IDLE, FALLING_UNHURT and FALLING_THORNS, and 1 for the rest. Spread evenly,
     * IDLE gives 1500 / 6 = 250 per frame and WALK gives 3711 / 35, about 106. Frame indices fall
     * in runs of 0 to 3, 46 to 53 and 117 to 146, plus 215, and their copy suffixes do not follow
     * the order of their values.
     */
    int 
            // ANIM
            IDLE                    = 0,
            IDLE_FLUFF              = 1,
            IDLE_FLUFF_2            = 2,
            SPAWN                   = 3,
            WALK                    = 4,
            ATTACK                  = 5,
            POWER_ATTACK            = 6,
            BLOCK                   = 7,
            HURT_1                  = 8,
            HURT_2                  = 9,
            HURT_3                  = 10,
            HURT_3_COPY004          = 11,
            HURT_3_COPY003          = 12,
            HURT_3_COPY002          = 13,
            KNOCKED_DOWN            = 14,
            KNOCKED_DOWN_BOUNCE     = 15,
            DEATH                   = 16,
            DEAD_BOUNCE             = 17,
            DEAD_FALL               = 18,
            DOWN                    = 19,
            GET_UP                  = 20,
            FALLING                 = 21,
            FALLING_BOUNCE          = 22,
            EMERGE                  = 23,
            FACE_EAT                = 24,
            DEAD                    = 25,
            KILL1_ATTEMPT           = 26,
            KILL1_SUCCEED           = 27,
            KILL1_FAIL              = 28,
            DASH_BACK               = 29,
            BLOCKING_HIT_REACTION   = 30,
            THORNS                  = 31,
            EMERGE_IDLE             = 32,
            EMERGE_2                = 33,
            EMERGE_3                = 34,
            FALLING_UNHURT          = 38,
            SPIKED_DEATH            = 39,
            FALLING_THORNS          = 40,
            
            // COLLISION BOX TYPES
                COLLISION_BOX_TYPE_ATTACK = 0,
            
            // ANIMATION DURATIONS, FRAME COUNT, AND LOOP COUNT
            DURATION_IDLE = 1500,
            FRAME_COUNT_IDLE = 6,
            LOOP_COUNT_IDLE = -1,

            DURATION_IDLE_FLUFF = 2040,
            FRAME_COUNT_IDLE_FLUFF = 37,
            LOOP_COUNT_IDLE_FLUFF = 1,
            
            DURATION_IDLE_FLUFF_2 = 2030,
            FRAME_COUNT_IDLE_FLUFF_2 = 19,
            LOOP_COUNT_IDLE_FLUFF_2 = 1,
            
            DURATION_SPAWN = 100,
            FRAME_COUNT_SPAWN = 1,
            LOOP_COUNT_SPAWN = 1,

            DURATION_WALK = 3711,
            FRAME_COUNT_WALK = 35,
            LOOP_COUNT_WALK = -1,

            DURATION_ATTACK = 1605,
            FRAME_COUNT_ATTACK = 28,
            LOOP_COUNT_ATTACK = 1,

            DURATION_POWER_ATTACK = 900,
            FRAME_COUNT_POWER_ATTACK = 12,
            LOOP_COUNT_POWER_ATTACK = 1,

            DURATION_BLOCK = 100,
            FRAME_COUNT_BLOCK = 1,
            LOOP_COUNT_BLOCK = 1,
            
            DURATION_HURT_1 = 440,
            FRAME_COUNT_HURT_1 = 6,
            LOOP_COUNT_HURT_1 = 1,
            
            DURATION_HURT_2 = 525,
            FRAME_COUNT_HURT_2 = 7,
            LOOP_COUNT_HURT_2 = 1,

            DURATION_HURT_3 = 525,
            FRAME_COUNT_HURT_3 = 7,
            LOOP_COUNT_HURT_3 = 1,

            DURATION_HURT_3_COPY004 = 525,
            FRAME_COUNT_HURT_3_COPY004 = 7,
            LOOP_COUNT_HURT_3_COPY004 = 1,

            DURATION_HURT_3_COPY003 = 525,
            FRAME_COUNT_HURT_3_COPY003 = 7,
            LOOP_COUNT_HURT_3_COPY003 = 1,

            DURATION_HURT_3_COPY002 = 525,
            FRAME_COUNT_HURT_3_COPY002 = 7,
            LOOP_COUNT_HURT_3_COPY002 = 1,

            DURATION_KNOCKED_DOWN = 280,
            FRAME_COUNT_KNOCKED_DOWN = 5,
            LOOP_COUNT_KNOCKED_DOWN = 1,

            DURATION_KNOCKED_DOWN_BOUNCE = 490,
            FRAME_COUNT_KNOCKED_DOWN_BOUNCE = 7,
            LOOP_COUNT_KNOCKED_DOWN_BOUNCE = 1,

            DURATION_DEATH = 5210,
            FRAME_COUNT_DEATH = 57,
            LOOP_COUNT_DEATH = 1,

            DURATION_DEAD_BOUNCE = 4885,
            FRAME_COUNT_DEAD_BOUNCE = 52,
            LOOP_COUNT_DEAD_BOUNCE = 1,

            DURATION_DEAD_FALL = 80,
            FRAME_COUNT_DEAD_FALL = 2,
            LOOP_COUNT_DEAD_FALL = -1,

            DURATION_DOWN = 100,
            FRAME_COUNT_DOWN = 1,
            LOOP_COUNT_DOWN = 1,

            DURATION_GET_UP = 610,
            FRAME_COUNT_GET_UP = 7,
            LOOP_COUNT_GET_UP = 1,

            DURATION_FALLING = 80,
            FRAME_COUNT_FALLING = 2,
            LOOP_COUNT_FALLING = -1,

            DURATION_FALLING_BOUNCE = 490,
            FRAME_COUNT_FALLING_BOUNCE = 7,
            LOOP_COUNT_FALLING_BOUNCE = 1,

            DURATION_EMERGE = 3225,
            FRAME_COUNT_EMERGE = 41,
            LOOP_COUNT_EMERGE = 1,

            DURATION_FACE_EAT = 1746,
            FRAME_COUNT_FACE_EAT = 32,
            LOOP_COUNT_FACE_EAT = 2,

            DURATION_DEAD = 2150,
            FRAME_COUNT_DEAD = 14,
            LOOP_COUNT_DEAD = 1,

            DURATION_KILL1_ATTEMPT = 2700,
            FRAME_COUNT_KILL1_ATTEMPT = 21,
            LOOP_COUNT_KILL1_ATTEMPT = 1,

            DURATION_KILL1_SUCCEED = 1600,
            FRAME_COUNT_KILL1_SUCCEED = 26,
            LOOP_COUNT_KILL1_SUCCEED = 1,

            DURATION_KILL1_FAIL = 2856,
            FRAME_COUNT_KILL1_FAIL = 51,
            LOOP_COUNT_KILL1_FAIL = 1,
            
            DURATION_DASH_BACK = 0,
            FRAME_COUNT_DASH_BACK = 0,
            LOOP_COUNT_DASH_BACK = 1,
            
            DURATION_BLOCKING_HIT_REACTION = 100,
            FRAME_COUNT_BLOCKING_HIT_REACTION = 1,
            LOOP_COUNT_BLOCKING_HIT_REACTION = 1,
            
            DURATION_THORNS = 1720,
            FRAME_COUNT_THORNS = 18,
            LOOP_COUNT_THORNS = 1,
            
            DURATION_EMERGE_IDLE = 100,
            FRAME_COUNT_EMERGE_IDLE = 1,
            LOOP_COUNT_EMERGE_IDLE = -1,
            
            DURATION_EMERGE_2 = 1895,
            FRAME_COUNT_EMERGE_2 = 33,
            LOOP_COUNT_EMERGE_2 = 1,
            
            DURATION_EMERGE_3 = 1500,
            FRAME_COUNT_EMERGE_3 = 25,
            LOOP_COUNT_EMERGE_3 = 1,
            
            DURATION_FALLING_UNHURT = 80,
            FRAME_COUNT_FALLING_UNHURT = 2,
            LOOP_COUNT_FALLING_UNHURT = -1,
            
            DURATION_SPIKED_DEATH = 2450,
            FRAME_COUNT_SPIKED_DEATH = 20,
            LOOP_COUNT_SPIKED_DEATH = 1,
            
            DURATION_FALLING_THORNS = 80,
            FRAME_COUNT_FALLING_THORNS = 2,
            LOOP_COUNT_FALLING_THORNS = -1,
            
            // FRAMES
            FRAME_FRAME_UNNAMED_001_COPY006      = 0,
            FRAME_FRAME_UNNAMED_001              = 1,
            FRAME_FRAME_UNNAMED_001_COPY004      = 2,
            FRAME_FRAME_UNNAMED_001_COPY005      = 3,
            FRAME_FRAME_UNNAMED_001_COPY009      = 46,
            FRAME_FRAME_UNNAMED_001_COPY010      = 47,
            FRAME_FRAME_UNNAMED_001_COPY011      = 48,
            FRAME_FRAME_UNNAMED_001_COPY012      = 49,
            FRAME_FRAME_UNNAMED_001_COPY013      = 50,
            FRAME_FRAME_UNNAMED_001_COPY003      = 51,
            FRAME_FRAME_UNNAMED_001_COPY008      = 52,
            FRAME_FRAME_UNNAMED_001_COPY007      = 53,
            FRAME_FRAME_UNNAMED_001_COPY015      = 117,
            FRAME_FRAME_UNNAMED_001_COPY016      = 118,
            FRAME_FRAME_UNNAMED_001_COPY020      = 119,
            FRAME_FRAME_UNNAMED_001_COPY017      = 120,
            FRAME_FRAME_UNNAMED_001_COPY019      = 121,
            FRAME_FRAME_UNNAMED_001_COPY021      = 122,
            FRAME_FRAME_UNNAMED_001_COPY018      = 123,
            FRAME_FRAME_UNNAMED_001_COPY022      = 124,
            FRAME_FRAME_UNNAMED_001_COPY023      = 125,
            FRAME_FRAME_UNNAMED_001_COPY024      = 126,
            FRAME_FRAME_UNNAMED_001_COPY025      = 127,
            FRAME_FRAME_UNNAMED_001_COPY026      = 128,
            FRAME_FRAME_UNNAMED_001_COPY027      = 129,
            FRAME_FRAME_UNNAMED_001_COPY028      = 130,
            FRAME_FRAME_UNNAMED_001_COPY029      = 131,
            FRAME_FRAME_UNNAMED_001_COPY030      = 132,
            FRAME_FRAME_UNNAMED_001_COPY037      = 133,
            FRAME_FRAME_UNNAMED_001_COPY036      = 134,
            FRAME_FRAME_UNNAMED_001_COPY039      = 135,
            FRAME_FRAME_UNNAMED_001_COPY038      = 136,
            FRAME_FRAME_UNNAMED_001_COPY040      = 137,
            FRAME_FRAME_UNNAMED_001_COPY043      = 138,
            FRAME_FRAME_UNNAMED_001_COPY042      = 139,
            FRAME_FRAME_UNNAMED_001_COPY041      = 140,
            FRAME_FRAME_UNNAMED_001_COPY031      = 141,
            FRAME_FRAME_UNNAMED_001_COPY044      = 142,
            FRAME_FRAME_UNNAMED_001_COPY032      = 143,
            FRAME_FRAME_UNNAMED_001_COPY033      = 144,
            FRAME_FRAME_UNNAMED_001_COPY035      = 145,
            FRAME_FRAME_UNNAMED_001_COPY034      = 146,
            FRAME_SPIKE_DEATH                    = 215;
    
}
