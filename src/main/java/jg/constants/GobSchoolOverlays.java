/*
 * Names 114 int constants for the values 0 through 113, each declared in order, so a constant's
 * value is its position in the interface and no two share a value. The fields are implicitly
 * public, static and final with constant initialisers, so the numbers are compiled into any class
 * that reads them, and a change here needs those classes rebuilt. As elsewhere in jg.constants, a
 * name's numeric suffix does not predict its value.
 */
package jg.constants;

public interface GobSchoolOverlays {
    static final int UNNAMED_001 = 0;
    static final int UNNAMED_001_SPLIT_PART2 = 1;
    /**
     * Suffixes can nest: UNNAMED_001 is 0, UNNAMED_001_SPLIT_PART2 is 1 and
     * UNNAMED_001_SPLIT_PART2_SPLIT_PART2 is 2, three separate constants in a row.
     */
    static final int UNNAMED_001_SPLIT_PART2_SPLIT_PART2 = 2;
    static final int UNNAMED_046 = 3;
    static final int UNNAMED_064 = 4;
    static final int UNNAMED_065 = 5;
    static final int UNNAMED_066 = 6;
    static final int UNNAMED_067 = 7;
    static final int UNNAMED_003 = 8;
    static final int UNNAMED_035 = 9;
    static final int UNNAMED_004 = 10;
    static final int UNNAMED_036 = 11;
    static final int UNNAMED_037 = 12;
    static final int UNNAMED_038 = 13;
    static final int UNNAMED_042 = 14;
    static final int UNNAMED_043 = 15;
    static final int UNNAMED_005 = 16;
    static final int UNNAMED_006 = 17;
    static final int UNNAMED_006_SPLIT_PART2 = 18;
    static final int UNNAMED_006_SPLIT_PART3 = 19;
    static final int UNNAMED_007 = 20;
    static final int UNNAMED_007_SPLIT_PART2 = 21;
    /**
     * UNNAMED_008_SPLIT_PART2 takes 22, while UNNAMED_008 itself comes only at 28, so a SPLIT_PART
     * name can have a lower value than its base name.
     */
    static final int UNNAMED_008_SPLIT_PART2 = 22;
    static final int UNNAMED_024 = 23;
    static final int UNNAMED_009 = 24;
    static final int UNNAMED_015 = 25;
    static final int UNNAMED_017 = 26;
    static final int UNNAMED_018 = 27;
    static final int UNNAMED_008 = 28;
    static final int UNNAMED_025 = 29;
    static final int UNNAMED_026 = 30;
    static final int UNNAMED_027 = 31;
    static final int UNNAMED_030 = 32;
    static final int UNNAMED_030_SPLIT_PART2 = 33;
    static final int UNNAMED_031 = 34;
    static final int UNNAMED_032 = 35;
    static final int UNNAMED_032_SPLIT_PART2 = 36;
    static final int UNNAMED_032_SPLIT_PART3 = 37;
    static final int UNNAMED_034 = 38;
    static final int UNNAMED_040 = 39;
    static final int UNNAMED_041 = 40;
    static final int UNNAMED_044 = 41;
    static final int UNNAMED_045 = 42;
    static final int UNNAMED_069 = 43;
    static final int UNNAMED_070 = 44;
    static final int UNNAMED_071 = 45;
    static final int UNNAMED_072 = 46;
    static final int UNNAMED_048 = 47;
    static final int UNNAMED_049 = 48;
    static final int UNNAMED_050 = 49;
    /**
     * UNNAMED_050 and its PART2 to PART8 names span 49 to 56, eight values. The UNNAMED_060 run at
     * 71 to 78 has the same length, and the UNNAMED_053 run at 60 to 65 has six.
     */
    static final int UNNAMED_050_SPLIT_PART2 = 50;
    static final int UNNAMED_050_SPLIT_PART3 = 51;
    static final int UNNAMED_050_SPLIT_PART4 = 52;
    static final int UNNAMED_050_SPLIT_PART5 = 53;
    static final int UNNAMED_050_SPLIT_PART6 = 54;
    static final int UNNAMED_050_SPLIT_PART7 = 55;
    static final int UNNAMED_050_SPLIT_PART8 = 56;
    static final int UNNAMED_051 = 57;
    static final int UNNAMED_039 = 58;
    static final int UNNAMED_052 = 59;
    static final int UNNAMED_053 = 60;
    static final int UNNAMED_053_SPLIT_PART2 = 61;
    static final int UNNAMED_053_SPLIT_PART3 = 62;
    static final int UNNAMED_053_SPLIT_PART4 = 63;
    static final int UNNAMED_053_SPLIT_PART5 = 64;
    static final int UNNAMED_053_SPLIT_PART6 = 65;
    static final int UNNAMED_054 = 66;
    static final int UNNAMED_055 = 67;
    static final int UNNAMED_057 = 68;
    static final int UNNAMED_058 = 69;
    static final int UNNAMED_059 = 70;
    static final int UNNAMED_060 = 71;
    static final int UNNAMED_060_SPLIT_PART2 = 72;
    static final int UNNAMED_060_SPLIT_PART3 = 73;
    static final int UNNAMED_060_SPLIT_PART4 = 74;
    static final int UNNAMED_060_SPLIT_PART5 = 75;
    static final int UNNAMED_060_SPLIT_PART6 = 76;
    static final int UNNAMED_060_SPLIT_PART7 = 77;
    static final int UNNAMED_060_SPLIT_PART8 = 78;
    static final int UNNAMED_061 = 79;
    static final int UNNAMED_062 = 80;
    static final int UNNAMED_063 = 81;
    static final int UNNAMED_056 = 82;
    static final int UNNAMED_002 = 83;
    static final int UNNAMED_068 = 84;
    static final int UNNAMED_073 = 85;
    static final int UNNAMED_079 = 86;
    static final int UNNAMED_074 = 87;
    static final int UNNAMED_075 = 88;
    static final int UNNAMED_076 = 89;
    static final int UNNAMED_077 = 90;
    static final int UNNAMED_078 = 91;
    static final int UNNAMED_080 = 92;
    static final int UNNAMED_080_SPLIT_PART2 = 93;
    static final int UNNAMED_081 = 94;
    static final int UNNAMED_082 = 95;
    static final int UNNAMED_083 = 96;
    static final int UNNAMED_084 = 97;
    static final int UNNAMED_085 = 98;
    static final int UNNAMED_086 = 99;
    static final int UNNAMED_087 = 100;
    static final int UNNAMED_088 = 101;
    static final int UNNAMED_090 = 102;
    /**
     * UNNAMED_014_SPLIT_PART2 sits at 103, between UNNAMED_090 and UNNAMED_091 and far from the
     * low-numbered names, which again shows that the suffix gives no hint of the value.
     */
    static final int UNNAMED_014_SPLIT_PART2 = 103;
    static final int UNNAMED_091 = 104;
    static final int UNNAMED_092 = 105;
    static final int UNNAMED_094 = 106;
    static final int UNNAMED_095 = 107;
    static final int UNNAMED_096 = 108;
    static final int UNNAMED_097 = 109;
    /**
     * Suffix order and value order differ at the end too: UNNAMED_011 is 110 and UNNAMED_010 is
     * 111.
     */
    static final int UNNAMED_011 = 110;
    static final int UNNAMED_010 = 111;
    static final int UNNAMED_012 = 112;
    /**
     * UNNAMED_013 closes the list at 113, the highest value, and every value from 0 to 113 is in
     * use.
     */
    static final int UNNAMED_013 = 113;
}
