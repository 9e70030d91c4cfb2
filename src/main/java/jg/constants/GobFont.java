/*
 * Declares 123 int constants, 0 through 122, one for each listed character. The number in each
 * CHAR_ name is the character's code, and the value is its place in the sequence. For codes 33 to
 * 123 the value is the code minus 33; for example, CHAR_65 (A) is 65 − 33 = 32. Code 124 is
 * absent, so from CHAR_125 the offset becomes 34 (125 − 34 = 91). Above 126 the codes jump (126,
 * 161, 169, 186 …) while the values stay consecutive, so no single subtraction gives the value
 * past code 123.
 */
package jg.constants;

/**
 * Space (32), every code below it, and codes skipped here such as 124, 127 to 160, or 226 have no
 * constant at all. A mapping from character to value therefore has to check whether a code is
 * present, and beyond 123 it needs a table or search rather than arithmetic. The highest value,
 * 122, plus 1 gives the 123 entries. As compile-time constants, these values are copied into each
 * class that uses them.
 */
public interface GobFont {

	/** ! (exclamation mark) */
	public static final int CHAR_33 = 0;

	/** " (double quotes) */
	public static final int CHAR_34 = 1;

	/** # */
	public static final int CHAR_35 = 2;

	/** $ (dollar sign) */
	public static final int CHAR_36 = 3;

	/** % */
	public static final int CHAR_37 = 4;

	/** & (ampersand) */
	public static final int CHAR_38 = 5;

	/** ' (apostrophe) */
	public static final int CHAR_39 = 6;

	/** ( */
	public static final int CHAR_40 = 7;

	/** ) */
	public static final int CHAR_41 = 8;

	/** * (asterisk) */
	public static final int CHAR_42 = 9;

	/** + */
	public static final int CHAR_43 = 10;

	/** , (comma) */
	public static final int CHAR_44 = 11;

	/** - */
	public static final int CHAR_45 = 12;

	/** . (dot) */
	public static final int CHAR_46 = 13;

	/** / (slash) */
	public static final int CHAR_47 = 14;

	/** 0 */
	public static final int CHAR_48 = 15;

	/** 1 */
	public static final int CHAR_49 = 16;

	/** 2 */
	public static final int CHAR_50 = 17;

	/** 3 */
	public static final int CHAR_51 = 18;

	/** 4 */
	public static final int CHAR_52 = 19;

	/** 5 */
	public static final int CHAR_53 = 20;

	/** 6 */
	public static final int CHAR_54 = 21;

	/** 7 */
	public static final int CHAR_55 = 22;

	/** 8 */
	public static final int CHAR_56 = 23;

	/** 9 */
	public static final int CHAR_57 = 24;

	/** : (colon) */
	public static final int CHAR_58 = 25;

	/** ; (semi-colon) */
	public static final int CHAR_59 = 26;

	/** < */
	public static final int CHAR_60 = 27;

	/** = */
	public static final int CHAR_61 = 28;

	/** > */
	public static final int CHAR_62 = 29;

	/** ? */
	public static final int CHAR_63 = 30;

	/** @ */
	public static final int CHAR_64 = 31;

	/** A */
	public static final int CHAR_65 = 32;

	/** B */
	public static final int CHAR_66 = 33;

	/** C */
	public static final int CHAR_67 = 34;

	/** D */
	public static final int CHAR_68 = 35;

	/** E */
	public static final int CHAR_69 = 36;

	/** F */
	public static final int CHAR_70 = 37;

	/** G */
	public static final int CHAR_71 = 38;

	/** H */
	public static final int CHAR_72 = 39;

	/** I */
	public static final int CHAR_73 = 40;

	/** J */
	public static final int CHAR_74 = 41;

	/** K */
	public static final int CHAR_75 = 42;

	/** L */
	public static final int CHAR_76 = 43;

	/** M */
	public static final int CHAR_77 = 44;

	/** N */
	public static final int CHAR_78 = 45;

	/** O */
	public static final int CHAR_79 = 46;

	/** P */
	public static final int CHAR_80 = 47;

	/** Q */
	public static final int CHAR_81 = 48;

	/** R */
	public static final int CHAR_82 = 49;

	/** S */
	public static final int CHAR_83 = 50;

	/** T */
	public static final int CHAR_84 = 51;

	/** U */
	public static final int CHAR_85 = 52;

	/** V */
	public static final int CHAR_86 = 53;

	/** W */
	public static final int CHAR_87 = 54;

	/** X */
	public static final int CHAR_88 = 55;

	/** Y */
	public static final int CHAR_89 = 56;

	/** Z */
	public static final int CHAR_90 = 57;

	/** [ */
	public static final int CHAR_91 = 58;

	/** \ (backslash) */
	public static final int CHAR_92 = 59;

	/** ] */
	public static final int CHAR_93 = 60;

	/** ^ (caret) */
	public static final int CHAR_94 = 61;

	/** _ (under score) */
	public static final int CHAR_95 = 62;

	/** ` (grave) */
	public static final int CHAR_96 = 63;

	/** a */
	public static final int CHAR_97 = 64;

	/** b */
	public static final int CHAR_98 = 65;

	/** c */
	public static final int CHAR_99 = 66;

	/** d */
	public static final int CHAR_100 = 67;

	/** e */
	public static final int CHAR_101 = 68;

	/** f */
	public static final int CHAR_102 = 69;

	/** g */
	public static final int CHAR_103 = 70;

	/** h */
	public static final int CHAR_104 = 71;

	/** i */
	public static final int CHAR_105 = 72;

	/** j */
	public static final int CHAR_106 = 73;

	/** k */
	public static final int CHAR_107 = 74;

	/** l (L) */
	public static final int CHAR_108 = 75;

	/** m */
	public static final int CHAR_109 = 76;

	/** n */
	public static final int CHAR_110 = 77;

	/** o */
	public static final int CHAR_111 = 78;

	/** p */
	public static final int CHAR_112 = 79;

	/** q */
	public static final int CHAR_113 = 80;

	/** r */
	public static final int CHAR_114 = 81;

	/** s */
	public static final int CHAR_115 = 82;

	/** t */
	public static final int CHAR_116 = 83;

	/** u */
	public static final int CHAR_117 = 84;

	/** v */
	public static final int CHAR_118 = 85;

	/** w */
	public static final int CHAR_119 = 86;

	/** x */
	public static final int CHAR_120 = 87;

	/** y */
	public static final int CHAR_121 = 88;

	/** z */
	public static final int CHAR_122 = 89;

	/** { */
	public static final int CHAR_123 = 90;

	/** } */
	public static final int CHAR_125 = 91;

	/** ~ (tilde) */
	public static final int CHAR_126 = 92;

	/** ¡ */
	public static final int CHAR_161 = 93;

	/** © (copyright symbol) */
	public static final int CHAR_169 = 94;

	/** º (masculine ordinal indicator) */
	public static final int CHAR_186 = 95;

	/** ¿ */
	public static final int CHAR_191 = 96;

	/** À */
	public static final int CHAR_192 = 97;

	/** Á */
	public static final int CHAR_193 = 98;

	/** É */
	public static final int CHAR_201 = 99;

	/** Í */
	public static final int CHAR_205 = 100;

	/** Ö */
	public static final int CHAR_214 = 101;

	/** Ü */
	public static final int CHAR_220 = 102;

	/** ß */
	public static final int CHAR_223 = 103;

	/** à */
	public static final int CHAR_224 = 104;

	/** á */
	public static final int CHAR_225 = 105;

	/** ã */
	public static final int CHAR_227 = 106;

	/** ä */
	public static final int CHAR_228 = 107;

	/** ç */
	public static final int CHAR_231 = 108;

	/** è */
	public static final int CHAR_232 = 109;

	/** é */
	public static final int CHAR_233 = 110;

	/** ê */
	public static final int CHAR_234 = 111;

	/** ì */
	public static final int CHAR_236 = 112;

	/** í */
	public static final int CHAR_237 = 113;

	/** ñ */
	public static final int CHAR_241 = 114;

	/** ò */
	public static final int CHAR_242 = 115;

	/** ó */
	public static final int CHAR_243 = 116;

	/** ô */
	public static final int CHAR_244 = 117;

	/** õ */
	public static final int CHAR_245 = 118;

	/** ö */
	public static final int CHAR_246 = 119;

	/** ù */
	public static final int CHAR_249 = 120;

	/** ú */
	public static final int CHAR_250 = 121;

	/** ü */
	public static final int CHAR_252 = 122;

}
