/*
 * Declares 144 int constants, 0 through 143 with no gaps, whose values come from declaration order
 * rather than from the digits in the names. Nearly all names are UNNAMED_ with a suffix; the last
 * five are EARTHQUAKE and four mesh-list names. Because these are compile-time constants, their
 * literal values are copied into the classes that use them, so renumbering requires rebuilding
 * those classes.
 */
package jg.constants;

public interface GobJames {

    /**
     * The run opens at UNNAMED_207, and suffixes 321 to 324 at 7 to 10 sit next to suffixes near
     * 190, so suffix size says nothing about value.
     */
    public static final int UNNAMED_207 = 0;

    public static final int UNNAMED_208 = 1;

    public static final int UNNAMED_209 = 2;

    public static final int UNNAMED_211 = 3;

    public static final int UNNAMED_212 = 4;

    public static final int UNNAMED_213 = 5;

    public static final int UNNAMED_214 = 6;

    public static final int UNNAMED_321 = 7;

    public static final int UNNAMED_322 = 8;

    public static final int UNNAMED_323 = 9;

    public static final int UNNAMED_324 = 10;

    public static final int UNNAMED_193 = 11;

    public static final int UNNAMED_199 = 12;

    public static final int UNNAMED_195 = 13;

    public static final int UNNAMED_190 = 14;

    public static final int UNNAMED_187 = 15;

    public static final int UNNAMED_027 = 16;

    public static final int UNNAMED_028 = 17;

    public static final int UNNAMED_029 = 18;

    public static final int UNNAMED_001 = 19;

    public static final int UNNAMED_186 = 20;

    public static final int UNNAMED_003 = 21;

    public static final int UNNAMED_030 = 22;

    public static final int UNNAMED_031 = 23;

    /**
     * The split name takes the value one past its base: 23 + 1 = 24.
     */
    public static final int UNNAMED_031_SPLIT_PART2 = 24;

    public static final int UNNAMED_033 = 25;

    public static final int UNNAMED_034 = 26;

    public static final int UNNAMED_035 = 27;

    public static final int UNNAMED_052 = 28;

    public static final int UNNAMED_004 = 29;

    public static final int UNNAMED_037 = 30;

    public static final int UNNAMED_038 = 31;

    public static final int UNNAMED_050 = 32;

    public static final int UNNAMED_051 = 33;

    public static final int UNNAMED_040 = 34;

    public static final int UNNAMED_005 = 35;

    /**
     * UNNAMED_073 to UNNAMED_078 at 36 to 41 each equal their suffix minus 37, e.g. 78 − 37 = 41.
     * The relation holds only inside this run.
     */
    public static final int UNNAMED_073 = 36;

    public static final int UNNAMED_074 = 37;

    public static final int UNNAMED_075 = 38;

    public static final int UNNAMED_076 = 39;

    public static final int UNNAMED_077 = 40;

    public static final int UNNAMED_078 = 41;

    public static final int UNNAMED_006 = 42;

    public static final int UNNAMED_088 = 43;

    public static final int UNNAMED_089 = 44;

    public static final int UNNAMED_090 = 45;

    public static final int UNNAMED_091 = 46;

    public static final int UNNAMED_092 = 47;

    /**
     * UNNAMED_149 to UNNAMED_159 fill 48 to 58 with no suffix skipped, each value being its suffix
     * minus 101, e.g. 159 − 101 = 58.
     */
    public static final int UNNAMED_149 = 48;

    public static final int UNNAMED_150 = 49;

    public static final int UNNAMED_151 = 50;

    public static final int UNNAMED_152 = 51;

    public static final int UNNAMED_153 = 52;

    public static final int UNNAMED_154 = 53;

    public static final int UNNAMED_155 = 54;

    public static final int UNNAMED_156 = 55;

    public static final int UNNAMED_157 = 56;

    public static final int UNNAMED_158 = 57;

    public static final int UNNAMED_159 = 58;

    public static final int UNNAMED_016 = 59;

    public static final int UNNAMED_054 = 60;

    public static final int UNNAMED_056 = 61;

    public static final int UNNAMED_057 = 62;

    public static final int UNNAMED_058 = 63;

    public static final int UNNAMED_059 = 64;

    public static final int UNNAMED_060 = 65;

    public static final int UNNAMED_061 = 66;

    public static final int UNNAMED_062 = 67;

    public static final int UNNAMED_063 = 68;

    public static final int UNNAMED_064 = 69;

    public static final int UNNAMED_065 = 70;

    public static final int UNNAMED_066 = 71;

    /**
     * UNNAMED_008_SPLIT_PART2 at 72 and UNNAMED_008_SPLIT_PART2_SPLIT_PART2 at 75 are not
     * adjacent, with UNNAMED_009 and UNNAMED_022 between them. No plain UNNAMED_008 is declared in
     * this interface.
     */
    public static final int UNNAMED_008_SPLIT_PART2 = 72;

    public static final int UNNAMED_009 = 73;

    public static final int UNNAMED_022 = 74;

    public static final int UNNAMED_008_SPLIT_PART2_SPLIT_PART2 = 75;

    public static final int UNNAMED_021 = 76;

    public static final int UNNAMED_094 = 77;

    public static final int UNNAMED_095 = 78;

    public static final int UNNAMED_096 = 79;

    public static final int UNNAMED_097 = 80;

    public static final int UNNAMED_098 = 81;

    public static final int UNNAMED_099 = 82;

    public static final int UNNAMED_100 = 83;

    public static final int UNNAMED_026 = 84;

    public static final int UNNAMED_020 = 85;

    public static final int UNNAMED_023 = 86;

    public static final int UNNAMED_019 = 87;

    public static final int UNNAMED_202 = 88;

    public static final int UNNAMED_204 = 89;

    public static final int UNNAMED_002 = 90;

    public static final int UNNAMED_018 = 91;

    public static final int UNNAMED_010 = 92;

    public static final int UNNAMED_043 = 93;

    public static final int UNNAMED_011 = 94;

    public static final int UNNAMED_014 = 95;

    public static final int UNNAMED_044 = 96;

    public static final int UNNAMED_045 = 97;

    public static final int UNNAMED_046 = 98;

    public static final int UNNAMED_047 = 99;

    public static final int UNNAMED_015 = 100;

    public static final int UNNAMED_012 = 101;

    public static final int UNNAMED_048 = 102;

    public static final int UNNAMED_049 = 103;

    public static final int UNNAMED_013 = 104;

    public static final int UNNAMED_133 = 105;

    public static final int UNNAMED_140 = 106;

    public static final int UNNAMED_141 = 107;

    public static final int UNNAMED_144 = 108;

    public static final int UNNAMED_111 = 109;

    public static final int UNNAMED_112 = 110;

    public static final int UNNAMED_113 = 111;

    public static final int UNNAMED_114 = 112;

    public static final int UNNAMED_115 = 113;

    public static final int UNNAMED_116 = 114;

    public static final int UNNAMED_118 = 115;

    public static final int UNNAMED_119 = 116;

    public static final int UNNAMED_125 = 117;

    public static final int UNNAMED_126 = 118;

    public static final int UNNAMED_127 = 119;

    public static final int UNNAMED_130 = 120;

    public static final int UNNAMED_131 = 121;

    public static final int UNNAMED_160 = 122;

    public static final int UNNAMED_166 = 123;

    public static final int UNNAMED_167 = 124;

    public static final int UNNAMED_170 = 125;

    public static final int UNNAMED_174 = 126;

    public static final int UNNAMED_179 = 127;

    public static final int UNNAMED_178 = 128;

    public static final int UNNAMED_180 = 129;

    public static final int UNNAMED_181 = 130;

    public static final int UNNAMED_182 = 131;

    public static final int UNNAMED_183 = 132;

    public static final int UNNAMED_223 = 133;

    public static final int UNNAMED_224 = 134;

    public static final int UNNAMED_017 = 135;

    /**
     * UNNAMED_017_SPLIT_PART2 directly follows its base, 135 + 1 = 136.
     */
    public static final int UNNAMED_017_SPLIT_PART2 = 136;

    /**
     * UNNAMED_499 carries the largest suffix here, yet it sits at 137, near the end.
     */
    public static final int UNNAMED_499 = 137;

    public static final int UNNAMED_025 = 138;

    /**
     * EARTHQUAKE, at 139, is the only word-named constant outside the four mesh-list names.
     */
    public static final int EARTHQUAKE = 139;

    /**
     * The four mesh names keep the same order as in GobDiva but start at 140, not 169. Code
     * serving both interfaces has to take each value from the interface in use.
     */
    public static final int BEGIN_MESH_LIST = 140;

    public static final int POINT = 141;

    public static final int END_MESH = 142;

    /**
     * The top value, 143, plus 1 gives the 144 declared constants.
     */
    public static final int END_MESH_LIST = 143;

}
