/*
 * Gives 212 int constants the values 0 through 211, one value per name, in rising order, so each
 * constant's value equals its position in the list. Code that implements or imports the interface
 * can use the names in place of bare numbers. Interface fields are implicitly public, static and
 * final, and these have constant initialisers, so javac copies the numbers into every class that
 * reads them. A changed value takes effect in those classes only after they are recompiled too.
 */
package jg.constants;

/**
 * The type has no methods or state and holds only the constants below; as the entries show, the
 * numeric suffix in a name is no guide to its value.
 */
public interface GobSchiff {
    /**
     * The sequence starts at 0 and rises by exactly one per line with no gaps or repeats, so
     * taking the values as positions in a 212-slot range gives each name its own slot.
     */
    static final int UNNAMED_018 = 0;
    static final int UNNAMED_020 = 1;
    static final int UNNAMED_021 = 2;
    static final int UNNAMED_025 = 3;
    static final int UNNAMED_115 = 4;
    static final int UNNAMED_026 = 5;
    static final int UNNAMED_015 = 6;
    static final int UNNAMED_016 = 7;
    static final int UNNAMED_017 = 8;
    static final int UNNAMED_019 = 9;
    static final int UNNAMED_031 = 10;
    static final int UNNAMED_033 = 11;
    static final int UNNAMED_102 = 12;
    static final int UNNAMED_103 = 13;
    static final int UNNAMED_104 = 14;
    static final int UNNAMED_002 = 15;
    static final int UNNAMED_004 = 16;
    static final int UNNAMED_005 = 17;
    static final int UNNAMED_006 = 18;
    static final int UNNAMED_007 = 19;
    static final int UNNAMED_008 = 20;
    static final int UNNAMED_009 = 21;
    static final int UNNAMED_010 = 22;
    static final int UNNAMED_011 = 23;
    static final int UNNAMED_012 = 24;
    /**
     * Suffix order and value order part ways here: UNNAMED_001 gets 25, right after UNNAMED_012 at
     * 24, while UNNAMED_002 sits at 15, so no value can be worked out from its suffix.
     */
    static final int UNNAMED_001 = 25;
    static final int UNNAMED_174 = 26;
    static final int UNNAMED_175 = 27;
    static final int UNNAMED_013 = 28;
    static final int UNNAMED_014 = 29;
    static final int UNNAMED_022 = 30;
    static final int UNNAMED_023 = 31;
    static final int UNNAMED_024 = 32;
    static final int UNNAMED_030 = 33;
    static final int UNNAMED_032 = 34;
    static final int UNNAMED_034 = 35;
    static final int UNNAMED_037 = 36;
    static final int UNNAMED_042 = 37;
    static final int UNNAMED_043 = 38;
    static final int UNNAMED_044 = 39;
    static final int UNNAMED_050 = 40;
    static final int UNNAMED_051 = 41;
    static final int UNNAMED_058 = 42;
    static final int UNNAMED_059 = 43;
    static final int UNNAMED_061 = 44;
    static final int UNNAMED_062 = 45;
    static final int UNNAMED_063 = 46;
    static final int UNNAMED_064 = 47;
    static final int UNNAMED_065 = 48;
    static final int UNNAMED_066 = 49;
    static final int UNNAMED_073 = 50;
    static final int UNNAMED_074 = 51;
    static final int UNNAMED_075 = 52;
    static final int UNNAMED_076 = 53;
    static final int UNNAMED_029 = 54;
    static final int UNNAMED_077 = 55;
    static final int UNNAMED_177 = 56;
    static final int UNNAMED_079 = 57;
    static final int UNNAMED_081 = 58;
    static final int UNNAMED_082 = 59;
    static final int UNNAMED_083 = 60;
    static final int UNNAMED_084 = 61;
    static final int UNNAMED_086 = 62;
    static final int UNNAMED_087 = 63;
    static final int UNNAMED_088 = 64;
    static final int UNNAMED_089 = 65;
    static final int UNNAMED_090 = 66;
    static final int UNNAMED_091 = 67;
    static final int UNNAMED_092 = 68;
    static final int UNNAMED_094 = 69;
    static final int UNNAMED_095 = 70;
    static final int UNNAMED_099 = 71;
    static final int UNNAMED_101 = 72;
    static final int UNNAMED_105 = 73;
    static final int UNNAMED_128 = 74;
    static final int UNNAMED_167 = 75;
    static final int UNNAMED_168 = 76;
    static final int UNNAMED_171 = 77;
    static final int UNNAMED_172 = 78;
    static final int UNNAMED_173 = 79;
    static final int UNNAMED_106 = 80;
    static final int UNNAMED_107 = 81;
    static final int UNNAMED_108 = 82;
    static final int UNNAMED_279 = 83;
    static final int UNNAMED_220_SPLIT_PART2 = 84;
    static final int UNNAMED_035 = 85;
    static final int UNNAMED_035_SPLIT_PART2 = 86;
    static final int UNNAMED_036 = 87;
    static final int UNNAMED_046 = 88;
    /**
     * A _SPLIT_PART2 name need not follow its base directly: UNNAMED_036 is 87, UNNAMED_046 takes
     * 88 and UNNAMED_036_SPLIT_PART2 comes at 89, so names sharing a prefix do not always form an
     * unbroken run.
     */
    static final int UNNAMED_036_SPLIT_PART2 = 89;
    static final int UNNAMED_038 = 90;
    static final int UNNAMED_039 = 91;
    static final int UNNAMED_040 = 92;
    static final int UNNAMED_109 = 93;
    static final int UNNAMED_110 = 94;
    static final int UNNAMED_111 = 95;
    static final int UNNAMED_112 = 96;
    static final int UNNAMED_113 = 97;
    static final int UNNAMED_114 = 98;
    static final int UNNAMED_176 = 99;
    static final int UNNAMED_176_SPLIT_PART2 = 100;
    /**
     * From here, names sharing a prefix mostly take consecutive values; for example, UNNAMED_116
     * through UNNAMED_116_SPLIT_PART3_SPLIT_PART3 span 101 to 105, which is five values (105 - 101
     * + 1).
     */
    static final int UNNAMED_116 = 101;
    static final int UNNAMED_116_SPLIT_PART2 = 102;
    static final int UNNAMED_116_SPLIT_PART3 = 103;
    /**
     * A nested suffix only makes a longer name: UNNAMED_116_SPLIT_PART3_SPLIT_PART2 at 104 is its
     * own constant, and its value does not depend on UNNAMED_116_SPLIT_PART3 at 103.
     */
    static final int UNNAMED_116_SPLIT_PART3_SPLIT_PART2 = 104;
    static final int UNNAMED_116_SPLIT_PART3_SPLIT_PART3 = 105;
    static final int UNNAMED_119 = 106;
    static final int UNNAMED_119_SPLIT_PART2 = 107;
    static final int UNNAMED_119_SPLIT_PART3 = 108;
    static final int UNNAMED_120 = 109;
    static final int UNNAMED_120_SPLIT_PART2 = 110;
    static final int UNNAMED_120_SPLIT_PART3 = 111;
    static final int UNNAMED_121 = 112;
    static final int UNNAMED_121_SPLIT_PART2 = 113;
    static final int UNNAMED_122 = 114;
    static final int UNNAMED_122_SPLIT_PART2 = 115;
    static final int UNNAMED_122_SPLIT_PART3 = 116;
    static final int UNNAMED_124 = 117;
    static final int UNNAMED_124_SPLIT_PART2 = 118;
    static final int UNNAMED_124_SPLIT_PART3 = 119;
    static final int UNNAMED_125 = 120;
    static final int UNNAMED_125_SPLIT_PART2 = 121;
    static final int UNNAMED_125_SPLIT_PART3 = 122;
    static final int UNNAMED_126 = 123;
    static final int UNNAMED_126_SPLIT_PART2 = 124;
    static final int UNNAMED_126_SPLIT_PART3 = 125;
    static final int UNNAMED_127 = 126;
    static final int UNNAMED_127_SPLIT_PART2 = 127;
    static final int UNNAMED_127_SPLIT_PART3 = 128;
    static final int UNNAMED_130 = 129;
    static final int UNNAMED_130_SPLIT_PART2 = 130;
    static final int UNNAMED_130_SPLIT_PART3 = 131;
    static final int UNNAMED_131 = 132;
    static final int UNNAMED_131_SPLIT_PART2 = 133;
    static final int UNNAMED_131_SPLIT_PART3 = 134;
    /**
     * Every value is written as a literal, so moving, adding or removing a line leaves all the
     * other values as they are; only editing a number changes one.
     */
    static final int UNNAMED_135 = 135;
    static final int UNNAMED_135_SPLIT_PART2 = 136;
    static final int UNNAMED_135_SPLIT_PART3 = 137;
    static final int UNNAMED_143 = 138;
    static final int UNNAMED_143_SPLIT_PART2 = 139;
    static final int UNNAMED_155 = 140;
    static final int UNNAMED_163 = 141;
    static final int UNNAMED_163_SPLIT_PART2 = 142;
    static final int UNNAMED_163_SPLIT_PART3 = 143;
    static final int UNNAMED_164 = 144;
    static final int UNNAMED_164_SPLIT_PART2 = 145;
    static final int UNNAMED_164_SPLIT_PART3 = 146;
    static final int UNNAMED_221 = 147;
    static final int UNNAMED_221_SPLIT_PART2 = 148;
    static final int UNNAMED_221_SPLIT_PART3 = 149;
    static final int UNNAMED_222 = 150;
    static final int UNNAMED_222_SPLIT_PART2 = 151;
    static final int UNNAMED_222_SPLIT_PART3 = 152;
    static final int UNNAMED_235 = 153;
    static final int UNNAMED_235_SPLIT_PART2 = 154;
    static final int UNNAMED_228 = 155;
    static final int UNNAMED_230 = 156;
    static final int UNNAMED_234 = 157;
    static final int UNNAMED_240 = 158;
    static final int UNNAMED_240_SPLIT_PART2 = 159;
    static final int UNNAMED_240_SPLIT_PART3 = 160;
    static final int UNNAMED_223 = 161;
    static final int UNNAMED_225 = 162;
    static final int UNNAMED_227 = 163;
    static final int UNNAMED_227_SPLIT_PART2 = 164;
    static final int UNNAMED_227_SPLIT_PART3 = 165;
    static final int UNNAMED_236 = 166;
    static final int UNNAMED_238 = 167;
    static final int UNNAMED_239 = 168;
    static final int UNNAMED_237 = 169;
    static final int UNNAMED_237_SPLIT_PART2 = 170;
    static final int UNNAMED_237_SPLIT_PART3 = 171;
    static final int UNNAMED_242 = 172;
    /**
     * The first names with a word in place of the UNNAMED prefix cover 173 to 178. Their suffixes
     * 096, 097, 091, 094, 100 and 098 are in no order, and only the values tell them apart.
     */
    static final int FRONTFOOT_096 = 173;
    static final int FRONTFOOT_097 = 174;
    static final int CALF_091 = 175;
    static final int FRONTFOOT_094 = 176;
    static final int BACKFOOT_100 = 177;
    static final int FRONTFOOT_098 = 178;
    static final int UNNAMED_287 = 179;
    static final int UNNAMED_287_SPLIT_PART2 = 180;
    static final int UNNAMED_287_SPLIT_PART3 = 181;
    static final int UNNAMED_288 = 182;
    static final int UNNAMED_288_SPLIT_PART2 = 183;
    static final int UNNAMED_288_SPLIT_PART3 = 184;
    static final int UNNAMED_289 = 185;
    static final int UNNAMED_289_SPLIT_PART2 = 186;
    static final int UNNAMED_289_SPLIT_PART3 = 187;
    static final int UNNAMED_290 = 188;
    static final int UNNAMED_290_SPLIT_PART2 = 189;
    static final int UNNAMED_290_SPLIT_PART3 = 190;
    static final int UNNAMED_294 = 191;
    static final int UNNAMED_294_SPLIT_PART2 = 192;
    static final int UNNAMED_294_SPLIT_PART3 = 193;
    static final int UNNAMED_300 = 194;
    static final int UNNAMED_301 = 195;
    static final int UNNAMED_302 = 196;
    static final int UNNAMED_259 = 197;
    /**
     * UNNAMED_003 and its seven _SPLIT_PART names fill 198 through 205, eight consecutive values.
     * Part n has the value 198 + n - 1, so PART2 is 199 and PART8 is 205.
     */
    static final int UNNAMED_003 = 198;
    static final int UNNAMED_003_SPLIT_PART2 = 199;
    static final int UNNAMED_003_SPLIT_PART3 = 200;
    static final int UNNAMED_003_SPLIT_PART4 = 201;
    static final int UNNAMED_003_SPLIT_PART5 = 202;
    static final int UNNAMED_003_SPLIT_PART6 = 203;
    static final int UNNAMED_003_SPLIT_PART7 = 204;
    static final int UNNAMED_003_SPLIT_PART8 = 205;
    static final int UNNAMED_041 = 206;
    static final int UNNAMED_045 = 207;
    /**
     * The last four constants, 208 to 211, run BEGIN_MESH_LIST, POINT, END_MESH and END_MESH_LIST
     * in that value order, with BEGIN_MESH_LIST lowest and END_MESH_LIST highest.
     */
    static final int BEGIN_MESH_LIST = 208;
    static final int POINT = 209;
    static final int END_MESH = 210;
    /**
     * END_MESH_LIST holds the highest value, 211, and every value from 0 up to it is taken, so a
     * new constant that keeps the values distinct needs 212 or more.
     */
    static final int END_MESH_LIST = 211;
}
