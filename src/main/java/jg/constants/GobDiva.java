/*
 * Declares 173 int constants, numbered 0 through 172 with no gaps or repeats. They sit in one
 * interface, so a class that implements it can use the names unqualified. Each value is written as
 * a literal rather than derived, so values match declaration order only because every line was
 * numbered by hand in sequence. Adding or removing a name means renumbering everything after it to
 * keep the run dense. Because the fields are compile-time constants, javac copies their values
 * into each class that uses them, so changing a value also requires rebuilding those classes.
 */
package jg.constants;

public interface GobDiva {

    /**
     * The digits in an UNNAMED_ name are neither its value nor in value order. UNNAMED_059 is 0
     * while UNNAMED_001 is 35, so a value must be read from its initializer, never from its name.
     */
    public static final int UNNAMED_059 = 0;

    public static final int UNNAMED_063 = 1;

    public static final int UNNAMED_064 = 2;

    public static final int UNNAMED_224 = 3;

    public static final int UNNAMED_226 = 4;

    public static final int UNNAMED_227 = 5;

    public static final int UNNAMED_228 = 6;

    public static final int UNNAMED_229 = 7;

    public static final int UNNAMED_230 = 8;

    public static final int UNNAMED_231 = 9;

    public static final int UNNAMED_017 = 10;

    public static final int UNNAMED_008 = 11;

    public static final int UNNAMED_009 = 12;

    public static final int UNNAMED_118 = 13;

    public static final int UNNAMED_018 = 14;

    public static final int UNNAMED_019 = 15;

    public static final int UNNAMED_026 = 16;

    public static final int UNNAMED_031 = 17;

    public static final int UNNAMED_166 = 18;

    public static final int UNNAMED_168 = 19;

    public static final int UNNAMED_165 = 20;

    public static final int UNNAMED_032 = 21;

    public static final int UNNAMED_135 = 22;

    public static final int UNNAMED_138 = 23;

    public static final int UNNAMED_161 = 24;

    public static final int UNNAMED_140 = 25;

    public static final int UNNAMED_194 = 26;

    public static final int UNNAMED_195 = 27;

    public static final int UNNAMED_033 = 28;

    public static final int UNNAMED_034 = 29;

    public static final int UNNAMED_002 = 30;

    public static final int UNNAMED_003 = 31;

    public static final int UNNAMED_004 = 32;

    public static final int UNNAMED_005 = 33;

    public static final int UNNAMED_035 = 34;

    public static final int UNNAMED_001 = 35;

    public static final int UNNAMED_006 = 36;

    public static final int UNNAMED_046 = 37;

    public static final int UNNAMED_048 = 38;

    public static final int UNNAMED_049 = 39;

    public static final int UNNAMED_065 = 40;

    public static final int UNNAMED_067 = 41;

    public static final int UNNAMED_068 = 42;

    public static final int UNNAMED_127 = 43;

    public static final int UNNAMED_171 = 44;

    public static final int UNNAMED_172 = 45;

    public static final int UNNAMED_175 = 46;

    public static final int UNNAMED_176 = 47;

    public static final int UNNAMED_177 = 48;

    /**
     * In this interface each _SPLIT_PART2 name takes the value one past its base name, here 48 + 1
     * = 49, so the two form an adjacent pair.
     */
    public static final int UNNAMED_177_SPLIT_PART2 = 49;

    public static final int UNNAMED_178 = 50;

    public static final int UNNAMED_085 = 51;

    /**
     * UNNAMED_085 sits at 51, out of suffix order among the 12x to 17x names around it, with its
     * second part directly after at 52.
     */
    public static final int UNNAMED_085_SPLIT_PART2 = 52;

    public static final int UNNAMED_128 = 53;

    public static final int UNNAMED_129 = 54;

    public static final int UNNAMED_130 = 55;

    public static final int UNNAMED_131 = 56;

    public static final int UNNAMED_132 = 57;

    public static final int UNNAMED_152 = 58;

    public static final int UNNAMED_153 = 59;

    public static final int UNNAMED_154 = 60;

    public static final int UNNAMED_133 = 61;

    public static final int UNNAMED_155 = 62;

    public static final int UNNAMED_156 = 63;

    public static final int UNNAMED_157 = 64;

    public static final int UNNAMED_160 = 65;

    public static final int UNNAMED_158 = 66;

    public static final int UNNAMED_162 = 67;

    public static final int UNNAMED_163 = 68;

    public static final int UNNAMED_164 = 69;

    public static final int UNNAMED_126 = 70;

    public static final int UNNAMED_134 = 71;

    public static final int UNNAMED_144 = 72;

    public static final int UNNAMED_145 = 73;

    public static final int UNNAMED_007 = 74;

    public static final int UNNAMED_010 = 75;

    public static final int UNNAMED_011 = 76;

    public static final int UNNAMED_013 = 77;

    public static final int UNNAMED_016 = 78;

    public static final int UNNAMED_020 = 79;

    public static final int UNNAMED_024 = 80;

    public static final int UNNAMED_021 = 81;

    public static final int UNNAMED_022 = 82;

    public static final int UNNAMED_023 = 83;

    public static final int UNNAMED_070 = 84;

    public static final int UNNAMED_072 = 85;

    public static final int UNNAMED_073 = 86;

    public static final int UNNAMED_074 = 87;

    public static final int UNNAMED_075 = 88;

    public static final int UNNAMED_076 = 89;

    public static final int UNNAMED_077 = 90;

    public static final int UNNAMED_078 = 91;

    public static final int UNNAMED_080 = 92;

    public static final int UNNAMED_081 = 93;

    public static final int UNNAMED_083 = 94;

    public static final int UNNAMED_084 = 95;

    public static final int UNNAMED_086 = 96;

    public static final int UNNAMED_088 = 97;

    public static final int UNNAMED_089 = 98;

    public static final int UNNAMED_090 = 99;

    public static final int UNNAMED_091 = 100;

    public static final int UNNAMED_092 = 101;

    public static final int UNNAMED_094 = 102;

    public static final int UNNAMED_095 = 103;

    public static final int UNNAMED_096 = 104;

    public static final int UNNAMED_097 = 105;

    public static final int UNNAMED_098 = 106;

    public static final int UNNAMED_099 = 107;

    public static final int UNNAMED_100 = 108;

    public static final int UNNAMED_101 = 109;

    public static final int UNNAMED_102 = 110;

    /**
     * Names 103 through 106 each carry two split parts, giving four runs of three consecutive
     * values from 111 to 122. Each base name's run starts at 111 + 3 × k for k from 0 to 3; for
     * example, UNNAMED_105 is 111 + 6 = 117.
     */
    public static final int UNNAMED_103 = 111;

    public static final int UNNAMED_103_SPLIT_PART2 = 112;

    public static final int UNNAMED_103_SPLIT_PART3 = 113;

    public static final int UNNAMED_104 = 114;

    public static final int UNNAMED_104_SPLIT_PART2 = 115;

    public static final int UNNAMED_104_SPLIT_PART3 = 116;

    public static final int UNNAMED_105 = 117;

    public static final int UNNAMED_105_SPLIT_PART2 = 118;

    public static final int UNNAMED_105_SPLIT_PART3 = 119;

    public static final int UNNAMED_106 = 120;

    public static final int UNNAMED_106_SPLIT_PART2 = 121;

    public static final int UNNAMED_106_SPLIT_PART3 = 122;

    public static final int UNNAMED_107 = 123;

    public static final int UNNAMED_108 = 124;

    public static final int UNNAMED_069 = 125;

    public static final int UNNAMED_109 = 126;

    public static final int UNNAMED_110 = 127;

    /**
     * UNNAMED_112 and UNNAMED_113 repeat the three-value pattern at 128–130 and 131–133, after the
     * single values 123 to 127.
     */
    public static final int UNNAMED_112 = 128;

    public static final int UNNAMED_112_SPLIT_PART2 = 129;

    public static final int UNNAMED_112_SPLIT_PART3 = 130;

    public static final int UNNAMED_113 = 131;

    public static final int UNNAMED_113_SPLIT_PART2 = 132;

    public static final int UNNAMED_113_SPLIT_PART3 = 133;

    public static final int UNNAMED_114 = 134;

    public static final int UNNAMED_115 = 135;

    public static final int UNNAMED_117 = 136;

    public static final int UNNAMED_119 = 137;

    public static final int UNNAMED_120 = 138;

    public static final int UNNAMED_121 = 139;

    public static final int UNNAMED_122 = 140;

    public static final int UNNAMED_123 = 141;

    public static final int UNNAMED_058 = 142;

    public static final int UNNAMED_060 = 143;

    public static final int UNNAMED_061 = 144;

    public static final int UNNAMED_062 = 145;

    public static final int UNNAMED_066 = 146;

    public static final int UNNAMED_071 = 147;

    public static final int UNNAMED_079 = 148;

    public static final int UNNAMED_082 = 149;

    /**
     * UNNAMED_223, UNNAMED_225 and UNNAMED_232 sit at 150 to 152, far from the neighbouring
     * suffixes at 3 to 9 (UNNAMED_224, UNNAMED_226 to UNNAMED_231). Close suffixes do not imply
     * close values.
     */
    public static final int UNNAMED_223 = 150;

    public static final int UNNAMED_225 = 151;

    public static final int UNNAMED_232 = 152;

    public static final int UNNAMED_124 = 153;

    public static final int UNNAMED_125 = 154;

    public static final int UNNAMED_136 = 155;

    public static final int UNNAMED_137 = 156;

    public static final int UNNAMED_139 = 157;

    public static final int UNNAMED_141 = 158;

    public static final int UNNAMED_142 = 159;

    /**
     * UNNAMED_149 and UNNAMED_159 each take a two-value run, 160–161 and 162–163, with each split
     * part one past its base.
     */
    public static final int UNNAMED_149 = 160;

    public static final int UNNAMED_149_SPLIT_PART2 = 161;

    public static final int UNNAMED_159 = 162;

    public static final int UNNAMED_159_SPLIT_PART2 = 163;

    public static final int UNNAMED_111 = 164;

    public static final int UNNAMED_050 = 165;

    public static final int UNNAMED_234 = 166;

    public static final int UNNAMED_238 = 167;

    public static final int UNNAMED_239 = 168;

    /**
     * The four names made of words follow every UNNAMED_ entry and take the last four values, 169
     * to 172. GobJames declares the same four names in the same order but at 140 to 143, so a
     * literal value from one interface does not match the other.
     */
    public static final int BEGIN_MESH_LIST = 169;

    public static final int POINT = 170;

    public static final int END_MESH = 171;

    /**
     * The highest value is 172, and 172 + 1 = 173 gives the number of constants here. That is also
     * the length an array needs for one slot per name.
     */
    public static final int END_MESH_LIST = 172;

}
