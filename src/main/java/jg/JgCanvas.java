/*
 * An abstract game canvas that runs its own game thread, started on the first showNotify, and
 * subclasses supply tickGameLogic and paintGameView. Each pass of run() first handles interrupt or
 * resume events that the UI thread queued. While the canvas is shown, it then measures the frame
 * time, clamped between the minimum and maximum per tick, delivers any pending network result,
 * ticks the game and runs the media manager. It then paints into a centred active area of the
 * off-screen buffer and flushes it. Key callbacks on the UI thread write into a pending state
 * buffer under the object lock, and keyUpdateStates swaps that buffer in so that the game reads
 * one stable snapshot per update. Static helpers cover CRC-32, a packed string decoder, a
 * big-endian byte cursor, comb sort, region drawing clipped to the clip rectangle, and a bit-level
 * level reader that reports what it decodes through overridable callbacks.
 */
package jg;

import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * run() is final and is the body of the static gameThread, so subclasses shape each frame only
 * through tickGameLogic, paintGameView, onSystemEvent and the network and level callbacks.
 */
public abstract class JgCanvas extends GameCanvas implements Runnable {
    /**
     * Used by onSystemEvent to call notifyDestroyed on exit, and through getMIDlet to issue
     * platform requests.
     */
    protected MIDlet midlet;

    public final MIDlet getMIDlet() {
        // When content._a0() is true this returns null, and jgInternalPlatformRequestImpl then
        // turns the resulting exception into a false result.
        if (content._a0())
            return null;
        return midlet;
    }

    /**
     * Built lazily on the first getCrc32 call and then shared by every caller, static and instance
     * alike.
     */
    private static int[] crcTable;

    /**
     * Starts from all ones and inverts the result, which is the standard CRC-32 conditioning. To
     * checksum several buffers as one, call the four-argument overload with -1, pass each raw
     * result into the next call, and invert only at the end.
     */
    public static int getCrc32(byte[] data, int dataOffset, int dataLen) {
        return ~getCrc32(-1, data, dataOffset, dataLen);
    }

    public static int getCrc32(int crc, byte[] data, int dataOffset, int dataLen) {
        // Each of the 256 entries is its index pushed through eight shift-and-xor steps with the
        // reflected polynomial, so that the main loop can then process a whole byte per lookup.
        if (crcTable == null) {
            crcTable = new int[256];
            for (int i = 0; i < 256; i++) {
                int c = i;
                for (int k = 0; k < 8; k++)
                    c = (c & 1) != 0 ? 0xEDB88320 ^ c >>> 1 : c >>> 1;
                crcTable[i] = c;
            }
        }

        // The data byte is sign-extended before the xor, but the & 0xFF leaves only the low eight
        // bits for the index. A dataLen of 0 returns crc unchanged.
        for (int i = 0; i < dataLen; ++i)
            crc = crcTable[(crc ^ data[dataOffset + i]) & 0xFF] ^ crc >>> 8;
        return crc;
    }

    // The first char holds the length; the following chars hold the low 7 bits of each byte,
    // the remaining chars carry the high bits packed seven per char.
    public static byte[] decodeToBytes(String src) {
        // The header char gives the output length, from 0 to 65535. An empty src throws
        // StringIndexOutOfBoundsException at charAt(0).
        final byte[] dst = new byte[src.charAt(0)];
        int bi = 0;
        for (int i = 1; i < src.length(); ++i) {
            final char c = src.charAt(i);
            // Chars 1 to n fill the bytes in order. Every later char spreads its bits 0 to 6 over
            // the next seven bytes: for j = 7, c << 7 & 0x80 moves bit 0 to the top bit of byte
            // bi, j = 6 moves bit 1 to the next byte, and so on, so a 3-byte result needs 1 + 3 +
            // 1 chars.
            if (i <= dst.length)
                dst[i - 1] = (byte) c;
            else
                for (int j = 7; j > 0; --j, ++bi)
                    if (bi < dst.length)
                        dst[bi] |= (byte) ((c << j) & 0x80);
        }
        return dst;
    }

    /**
     * May be null, so every use in this class is guarded. It is told stopChannel(-1) on interrupt,
     * resume and platform requests, gets run() once per shown frame, and gets shutdown() on exit.
     */
    MediaManagerImpl mediaManager;

    /**
     * The three transfer fields are volatile so the game thread sees them without holding the
     * lock. deliverNetworkTransfer reads the status and data only after seeing pending set.
     */
    private volatile boolean networkTransferPending;
    private volatile int networkTransferStatus;
    private volatile byte[] networkTransferData;

    /**
     * The unlocked check makes the common no-result case cheap. The recheck under
     * networkTransferLock makes sure that only one caller clears the flag and runs the callback,
     * so each result is delivered once.
     */
    void deliverNetworkTransfer() {
        if (!networkTransferPending)
            return;

        synchronized (networkTransferLock) {
            if (networkTransferPending) {
                networkTransferPending = false;
                networkTransferComplete(networkTransferStatus, networkTransferData);
                // Drops the reference after the callback so the payload can be collected.
                networkTransferData = null;
            }
        }
    }

    private final Object networkTransferLock = new Object();


    /**
     * A shared static cursor for the byteArray helpers. Callers set the array and offset first,
     * and each read or write then advances the offset by the bytes it used. The state is common to
     * every instance and thread.
     */
    public static byte[] byteArraySourceData;
    public static byte[] byteArrayTargetData;
    public static int byteArraySourceOffset;
    public static int byteArrayTargetOffset;


    public static void byteArrayWriteByte(byte value) {
        byteArrayTargetData[byteArrayTargetOffset] = value;
        ++byteArrayTargetOffset;
    }

    /**
     * Big-endian: 0x1234 writes 0x12 at the current offset and then 0x34, leaving the offset two
     * bytes further on.
     */
    public static void byteArrayWriteShort(short value) {
        byteArrayTargetData[byteArrayTargetOffset] = (byte) (value >> 8);
        ++byteArrayTargetOffset;
        byteArrayTargetData[byteArrayTargetOffset] = (byte) (value & 255);
        ++byteArrayTargetOffset;
    }

    /**
     * The char's 16 bits are written unchanged, so byteArrayReadChar restores chars above 0x7FFF
     * through the matching casts.
     */
    public static void byteArrayWriteChar(char value) {
        byteArrayWriteShort((short) value);
    }


    public static byte byteArrayReadByte() {
        return byteArraySourceData[byteArraySourceOffset++];
    }

    public static short byteArrayReadShort() {
        // Java evaluates the left operand first, so the high byte is read first. The low byte is
        // masked with 255 so that its sign can't set the upper bits: bytes 0x12 and 0xFF give
        // 0x12FF.
        return (short) (byteArraySourceData[byteArraySourceOffset++] << 8 | byteArraySourceData[byteArraySourceOffset++] & 255);
    }

    public static char byteArrayReadChar() {
        return (char) byteArrayReadShort();
    }

    /**
     * Any exception, including the NumberFormatException for null or non-numeric text, keeps
     * defaultValue: "42" gives 42 and "4x" gives defaultValue.
     */
    public static int parseInt(String s, int defaultValue) {
        try {
            defaultValue = Integer.parseInt(s);
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    /**
     * Sorts the first count entries in ascending order, comparing pairs gap apart from the end
     * backwards. Starting from count 10, the gap runs 7, 5, 3, 2, 1, and the gap != 1 guard keeps
     * it from reaching 0. Counts of 0 and 1 return after one empty pass.
     */
    public static void combSort(int[] values, int count) {
        int gap = count;
        int last = count - 1;
        while (true) {
            // shrink the gap by a factor of about 1.3
            if (gap != 1)
                gap = gap * 197 >> 8;
            boolean swapped = false;
            int lo = last - gap;
            int hi = last;
            while (lo >= 0) {
                if (values[lo] > values[hi]) {
                    int tmp = values[lo];
                    values[lo] = values[hi];
                    values[hi] = tmp;
                    swapped = true;
                }
                lo--;
                hi--;
            }
            // Passes with a gap above 1 never end the sort, even without swaps. Only a clean pass
            // at gap 1 proves that the order holds.
            if (!swapped && gap <= 1)
                return;
        }
    }

    /**
     * Reads the store named by the decimal id and joins records 1 to n in order, which matches the
     * way dataPersistenceSaveToStore writes them. It returns null when content._a1() is true or
     * when anything throws, including a missing store, since it opens with create set to false. An
     * existing store with no records gives an empty array.
     */
    public byte[] dataPersistenceLoadFromStore(int id) {
        if (content._a1())
            return null;
        RecordStore store = null;
        byte[] data;
        try {
            store = RecordStore.openRecordStore(String.valueOf(id), false);
            int records = store.getNumRecords();
            int size = 0;
            // The first pass sums record sizes so that the output can be allocated once. The
            // second pass copies each record at the running offset returned by getRecord.
            for (int i = 1; i <= records; i++)
                size += store.getRecordSize(i);
            data = new byte[size];
            size = 0;
            for (int i = 1; i <= records; i++)
                size += store.getRecord(i, data, size);
        } catch (Throwable ignored) {
            data = null;
        }
        // Closing happens outside the main try, so a close failure can't replace a good result
        // with null.
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Throwable ignored) {
            }
        }
        return data;
    }

    /**
     * Any existing store with this name is deleted first, so the new records start again at ID 1.
     * Null data only deletes. Any Throwable makes the result false.
     */
    public boolean dataPersistenceSaveToStore(int id, byte[] data) {
        String name = String.valueOf(id);
        RecordStore store = null;
        boolean success = true;
        try {
            String[] names = RecordStore.listRecordStores();
            if (names != null) {
                for (int i = 0; i < names.length; i++) {
                    if (name.equals(names[i])) {
                        RecordStore.deleteRecordStore(name);
                        break;
                    }
                }
            }
            if (data != null) {
                store = RecordStore.openRecordStore(name, true);
                // data is split into records of at most 786432 bytes
                int chunks = (data.length + 786432 - 1) / 786432;
                int offset = 0;
                for (int i = 1; i <= chunks; i++) {
                    int len = data.length - offset;
                    if (len > 786432)
                        len = 786432;
                    store.addRecord(data, offset, len);
                    offset += len;
                }
            }
        } catch (Throwable ignored) {
            success = false;
        }
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Throwable ignored) {
            }
        }
        return success;
    }


    private boolean started;
    boolean needsUpdate;
    private boolean needsRedraw;
    private boolean needsReset;

    /**
     * Only the first call sets the flags, and later calls leave them as they are.
     */
    synchronized void requestStart(boolean loaded) {
        if (!started) {
            started = true;
            needsUpdate = true;
            needsRedraw = true;
            needsReset = true;
        }
    }


    /**
     * A fast loop copies the plain ASCII prefix. The switch then decodes the rest. Every byte
     * sequence yields at most one char, so length chars are always enough.
     */
    private static String decodeUtf8(byte[] bytes, int offset, int length) {
        char[] chars = new char[length];


        int i;
        int converted = i = 0;

        int n;
        for (; i < length; ++converted) {
            n = bytes[offset + i] & 0xFF;
            if (n > 127) {
                break;
            }

            ++i;
            chars[converted] = (char) n;
        }

        while (i < length) {
            n = bytes[offset + i] & 0xFF;
            switch (n >> 4) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    ++i;
                    chars[converted++] = (char) n;
                    break;
                case 12:
                case 13:
                    i += 2;
                    byte next = bytes[offset + i - 1];
                    // Two-byte form: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
                    chars[converted++] = (char) ((n & 31) << 6 | next & 63);
                    break;
                case 14:
                    i += 3;
                    byte second = bytes[offset + i - 2];
                    byte third = bytes[offset + i - 1];
                    // Three-byte form: the low four bits of the lead byte become bits 12 to 15,
                    // and the two continuation bytes give six bits each.
                    chars[converted++] = (char) ((n & 15) << 12 | (second & 63) << 6 | third & 63);
            }
        }

        return new String(chars, 0, converted);
    }

    public static final int RESOURCE_PACK_DEALLOCATE = -1;

    /**
     * Media formats use 0 to 24, the other resource kinds use negative values, and 127 marks an
     * unknown type.
     */
    public static final byte JG_RESOURCE_TYPE_UNKNOWN = 127;
    public static final byte JG_RESOURCE_TYPE_MIDI = 0;
    public static final byte JG_RESOURCE_TYPE_WAV = 1;
    public static final byte JG_RESOURCE_TYPE_MP3 = 2;
    public static final byte JG_RESOURCE_TYPE_AMR = 3;
    public static final byte JG_RESOURCE_TYPE_AAC = 4;
    public static final byte JG_RESOURCE_TYPE_AU = 5;
    public static final byte JG_RESOURCE_TYPE_QCELP = 6;
    public static final byte JG_RESOURCE_TYPE_OTT = 7;
    public static final byte JG_RESOURCE_TYPE_JTS = 8;
    public static final byte JG_RESOURCE_TYPE_IMELODY = 9;
    public static final byte JG_RESOURCE_TYPE_SMAF = 10;
    public static final byte JG_RESOURCE_TYPE_CMX = 11;
    public static final byte JG_RESOURCE_TYPE_ADPCM = 12;
    public static final byte JG_RESOURCE_TYPE_FDA = 13;
    public static final byte JG_RESOURCE_TYPE_3GPP = 14;
    public static final byte JG_RESOURCE_TYPE_3GPP2 = 15;
    public static final byte JG_RESOURCE_TYPE_H263 = 16;
    public static final byte JG_RESOURCE_TYPE_H264 = 17;
    public static final byte JG_RESOURCE_TYPE_MPEG = 18;
    public static final byte JG_RESOURCE_TYPE_MPEG4 = 19;
    public static final byte JG_RESOURCE_TYPE_REALVIDEO = 20;
    public static final byte JG_RESOURCE_TYPE_WMV = 21;
    public static final byte JG_RESOURCE_TYPE_MOV = 22;
    public static final byte JG_RESOURCE_TYPE_WBXML = 23;
    public static final byte JG_RESOURCE_TYPE_GIF = 24;
    public static final byte JG_RESOURCE_TYPE_BIN = -1;
    public static final byte JG_RESOURCE_TYPE_GOB = -2;
    public static final byte JG_RESOURCE_TYPE_PNG = -3;
    public static final byte JG_RESOURCE_TYPE_JPG = -4;
    public static final byte JG_RESOURCE_TYPE_PAL = -5;
    public static final byte JG_RESOURCE_TYPE_UTF = -6;
    public static final byte JG_RESOURCE_TYPE_TXT = -7;
    public static final byte JG_RESOURCE_TYPE_MENU = -8;
    public static final byte JG_RESOURCE_TYPE_ANIM = -9;
    public static final byte JG_RESOURCE_TYPE_LEVEL = -11;


    public static final byte JG_TEXTS_RESOURCE_DEALLOCATE = -1;

    /**
     * textsData holds every string's bytes back to back. textsOffsets has count + 1 entries, so
     * string i spans entries i to i + 1.
     */
    private byte[] textsData;
    private char[] textsOffsets;

    /**
     * Reads content.english rather than the loaded texts resource. Ids outside the table give "".
     */
    public final String textsGet(int id) {
        if (id >= 0 && id < content.english.length)
            return content.english[id][0];
        return "";
    }

    /**
     * The layout is a short count, then for each string a short length followed by that many
     * bytes. Exceptions are swallowed, which can leave partly filled arrays.
     */
    public final void textsActivateResource(int resourceId) {
        textsData = null;
        textsOffsets = null;
        if (resourceId == JG_TEXTS_RESOURCE_DEALLOCATE)
            return;
        try {
            DataInputStream in = Resources.getStream(resourceId);
            textsOffsets = new char[in.readShort() + 1];
            // Only the low ten bits of the resource id index packSizes.
            int size = Resources.packSizes[resourceId & 0x3ff];
            // The data part is the pack size minus two bytes for each offset entry, which covers
            // the count short and the count length shorts: a pack of 100 bytes with 3 strings
            // leaves 100 - 8 = 92 bytes.
            textsData = new byte[size - (textsOffsets.length << 1)];
            char offset = '\0';
            int i;
            for (i = 0; i < textsOffsets.length - 1; i++) {
                textsOffsets[i] = offset;
                short len = in.readShort();
                if (len > 0)
                    in.readFully(textsData, offset, len);
                offset += len;
            }
            textsOffsets[i] = offset;
        } catch (Exception ignored) {
        }
    }

    public static final int JG_FONT_PLAIN_SMALL = 0;
    public static final int JG_FONT_PLAIN_MEDIUM = 1;
    public static final int JG_FONT_PLAIN_LARGE = 2;
    public static final int JG_FONT_BOLD_SMALL = 3;
    public static final int JG_FONT_BOLD_MEDIUM = 4;
    public static final int JG_FONT_BOLD_LARGE = 5;

    /**
     * After fontSetBitmapFont, the array is sorted by the char code held in collisionX. Entries 1,
     * 2 and 3 also supply the baseline, the width used for missing glyphs, and the conversion
     * marker through collisionHeight.
     */
    private Gob[] bitmapFontGobs;
    private char[] charBuffer;
    /**
     * Used for width and baseline when no bitmap font is set. SMALL_FONT is used for height and
     * character widths instead.
     */
    private Font defaultFont;
    private int defaultFontSpacing;


    /**
     * The bit reader state: levelCurrentByte is the byte being consumed, and levelBitsLeft counts
     * its unread low bits, read from the most significant bit down.
     */
    private DataInputStream levelStream;
    private int levelCurrentByte;
    private int levelBitsLeft;


    /**
     * resolveAnimationFrame stores the set it resolved in animCurrentSet, and fillCollisionBoxes
     * reads that field, so the two must run in that order.
     */
    private int[][] animFrameInfo;
    private int[][] animSequenceData;
    private char[][] animBoxStart;
    private int[][] animBoxCountInfo;
    private int[][] animBoxData;
    private char[][] animBoxInfo;
    private short[] animRecordTable;
    private int animCurrentSet;


    public static final int KEY_CHAR_SHIFT_STATE_ALL_LOWER = 0;
    public static final int KEY_CHAR_SHIFT_STATE_NEXT_UPPER = 1;
    public static final int KEY_CHAR_SHIFT_STATE_ALL_UPPER = 2;

    /**
     * Indexed by key id and holding the platform key code. Ids with no entry stay 0, and
     * updateKeyCode never passes 0 on.
     */
    private static final int[] keyCodeMap = new int[64];
    /**
     * keyStates is the snapshot the game reads. keyPrevStates collects events from the UI thread
     * until keyUpdateStates swaps the two.
     */
    private byte[] keyStates = new byte[64];
    private byte[] keyPrevStates = new byte[64];
    private int keyDelayA = 1;
    private int keyDelayB = 1;
    private int keyDelayC = 1;

    /**
     * Set by key events and copied into anyKeyTyped on each keyUpdateStates, so the value stays
     * steady for a whole frame.
     */
    private boolean anyKeyTypedPending;
    private boolean anyKeyTyped;

    /**
     * This only keeps anyKeyTypedPending clear for codes that keyCodeMap doesn't map, because
     * updateKeyState sets the flag again for mapped keys.
     */
    private static int[] ignoredKeyCodes;

    public static final byte JG_KEY_UP = 1;
    public static final byte JG_KEY_LEFT = 2;
    public static final byte JG_KEY_POUND = 3;
    public static final byte JG_KEY_CLEAR = 4;
    public static final byte JG_KEY_RIGHT = 5;
    public static final byte JG_KEY_DOWN = 6;
    public static final byte JG_KEY_MENU = 7;
    public static final byte JG_KEY_SELECT = 8;
    public static final byte JG_KEY_SEND = 9;
    public static final byte JG_KEY_STAR = 10;
    public static final byte JG_KEY_SHOULDER_LEFT = 11;
    public static final byte JG_KEY_SHOULDER_RIGHT = 12;
    public static final byte JG_KEY_VOLUME_UP = 13;
    public static final byte JG_KEY_VOLUME_DOWN = 14;
    public static final byte JG_KEY_BACK = 15;
    public static final byte JG_KEY_NUM0 = 16;
    public static final byte JG_KEY_NUM1 = 17;
    public static final byte JG_KEY_NUM2 = 18;
    public static final byte JG_KEY_NUM3 = 19;
    public static final byte JG_KEY_NUM4 = 20;
    public static final byte JG_KEY_NUM5 = 21;
    public static final byte JG_KEY_NUM6 = 22;
    public static final byte JG_KEY_NUM7 = 23;
    public static final byte JG_KEY_NUM8 = 24;
    public static final byte JG_KEY_NUM9 = 25;
    public static final byte JG_KEY_STOP = 26;
    public static final byte JG_KEY_SOFTKEY_LEFT = 27;
    public static final byte JG_KEY_SOFTKEY_MIDDLE = 28;
    public static final byte JG_KEY_SOFTKEY_RIGHT = 29;
    public static final byte JG_KEY_WHEEL_UP = 30;
    public static final byte JG_KEY_WHEEL_DOWN = 31;
    public static final byte JG_KEY_WHEEL_LEFT = 32;
    public static final byte JG_KEY_WHEEL_RIGHT = 33;
    public static final byte JG_KEY_WHEEL_SELECT = 34;
    public static final byte JG_KEY_CAMERA = 35;
    public static final byte JG_KEY_NETWORK = 36;
    public static final byte JG_KEY_SPEAKER = 37;
    public static final byte JG_KEY_PUSH_TO_TALK = 38;
    public static final byte JG_KEY_MUSIC_PLAYER = 39;
    public static final byte JG_KEY_MUTE = 40;

    /**
     * Each key id k below 32 has bit 1 << k, and bit 0 marks unsupported. JG_KEY_WHEEL_DOWN, id
     * 31, is the sign bit, and ids above 31 have no bit.
     */
    public static final int JG_KEYBIT_UNSUPPORTED = 1;
    public static final int JG_KEYBIT_UP = 2;
    public static final int JG_KEYBIT_LEFT = 4;
    public static final int JG_KEYBIT_POUND = 8;
    public static final int JG_KEYBIT_CLEAR = 16;
    public static final int JG_KEYBIT_RIGHT = 32;
    public static final int JG_KEYBIT_DOWN = 64;
    public static final int JG_KEYBIT_MENU = 128;
    public static final int JG_KEYBIT_SELECT = 256;
    public static final int JG_KEYBIT_SEND = 512;
    public static final int JG_KEYBIT_STAR = 1024;
    public static final int JG_KEYBIT_SHOULDER_LEFT = 2048;
    public static final int JG_KEYBIT_SHOULDER_RIGHT = 4096;
    public static final int JG_KEYBIT_VOLUME_UP = 8192;
    public static final int JG_KEYBIT_VOLUME_DOWN = 16384;
    public static final int JG_KEYBIT_BACK = 32768;
    public static final int JG_KEYBIT_NUM0 = 65536;
    public static final int JG_KEYBIT_NUM1 = 131072;
    public static final int JG_KEYBIT_NUM2 = 262144;
    public static final int JG_KEYBIT_NUM3 = 524288;
    public static final int JG_KEYBIT_NUM4 = 1048576;
    public static final int JG_KEYBIT_NUM5 = 2097152;
    public static final int JG_KEYBIT_NUM6 = 4194304;
    public static final int JG_KEYBIT_NUM7 = 8388608;
    public static final int JG_KEYBIT_NUM8 = 16777216;
    public static final int JG_KEYBIT_NUM9 = 33554432;
    public static final int JG_KEYBIT_STOP = 67108864;
    public static final int JG_KEYBIT_SOFTKEY_LEFT = 134217728;
    public static final int JG_KEYBIT_SOFTKEY_MIDDLE = 268435456;
    public static final int JG_KEYBIT_SOFTKEY_RIGHT = 536870912;
    public static final int JG_KEYBIT_WHEEL_UP = 1073741824;
    public static final int JG_KEYBIT_WHEEL_DOWN = -2147483648;

    public static final byte POINTER_INPUT_ID_ALL = -1;
    public static final byte POINTER_INPUT_EVENT_TYPE_NONE = 0;
    public static final byte POINTER_INPUT_EVENT_TYPE_PRESSED = 1;
    public static final byte POINTER_INPUT_EVENT_TYPE_DRAGGED = 2;
    public static final byte POINTER_INPUT_EVENT_TYPE_RELEASED = 3;


    public static final int CONSOLE_DEBUG_RESOURCE_PACK = 0;
    public static final int CONSOLE_DEBUG_LIFECYCLE = 1;
    public static final int CONSOLE_DEBUG_AUDIO = 2;
    public static final int CONSOLE_DEBUG_DATA_PERSISTENCE = 3;
    public static final int CONSOLE_DEBUG_NETWORK = 4;
    public static final int CONSOLE_DEBUG_CELLLAYER = 5;
    public static final int CONSOLE_DEBUG_ANIMATION = 6;
    public static final int CONSOLE_DEBUG_VIBRATION = 7;
    public static final int CONSOLE_DEBUG_BACKLIGHT = 8;
    public static final int CONSOLE_DEBUG_M7_API = 9;


    /**
     * Set once per shown frame. After a hidden period or a start, interrupt or resume it equals
     * minMillisPerTick, because timingReset is set.
     */
    private int frameElapsedMillis = 10;
    private int minMillisPerTick = 10;
    private int maxMillisPerTick = 100;
    private boolean timingReset;

    /**
     * canvasSetActiveSize treats any value of 0 or less as the full canvas size.
     */
    public static final int CANVAS_SIZE_MAXIMUM = -1;

    /**
     * Set only once run() has delivered START. Until then postSystemEvent drops interrupts and
     * resumes.
     */
    private volatile boolean running;

    private volatile boolean exitRequested;
    private int activeWidth;
    private int activeHeight;
    private int activeOffsetX;
    private int activeOffsetY;
    /**
     * -1 means nothing is pending. postSystemEvent writes it on the caller's thread and
     * processSystemEvents clears it on the game thread, and only the most recent interrupt or
     * resume is kept.
     */
    private volatile int pendingSystemEvent = -1;
    /**
     * run() copies the request into fullRepaint just before painting, so canvasIsFullRepaint gives
     * one answer throughout paintGameView even if a new request arrives meanwhile.
     */
    private volatile boolean fullRepaint;
    private volatile boolean fullRepaintRequested;


    public static final int SYSTEM_EVENT_START = 0;
    public static final int SYSTEM_EVENT_INTERRUPT = 1;
    public static final int SYSTEM_EVENT_RESUME = 2;
    public static final int SYSTEM_EVENT_EXIT = 3;
    public static final int SYSTEM_EVENT_CANVAS_SIZE_CHANGED = 4;
    public static final int SYSTEM_EVENT_RESUME_AUDIO = 5;

    /**
     * Holds content._n() from when the last interrupt or resume was posted, and the resume delay
     * is measured from it.
     */
    private volatile long pauseTime;
    /**
     * Starting at RESUME makes the first pending event deliver an INTERRUPT before anything else.
     */
    private int lastSystemEvent = SYSTEM_EVENT_RESUME;

    /**
     * Success codes keep their HTTP value, redirect and error statuses are the negated HTTP code,
     * and transport failures use -1 to -15.
     */
    public static final int NETWORK_CONTINUE = 100;
    public static final int NETWORK_SWITCHING_PROTOCOLS = 101;
    public static final int NETWORK_OK = 200;
    public static final int NETWORK_CREATED = 201;
    public static final int NETWORK_ACCEPTED = 202;
    public static final int NETWORK_NON_AUTHORITATIVE_INFORMATION = 203;
    public static final int NETWORK_NO_CONTENT = 204;
    public static final int NETWORK_RESET_CONTENT = 205;
    public static final int NETWORK_PARTIAL_CONTENT = 206;
    public static final int NETWORK_MULTIPLE_CHOICES = -300;
    public static final int NETWORK_MOVED_PERMANENTLY = -301;
    public static final int NETWORK_MOVED_TEMPORARILY = -302;
    public static final int NETWORK_FOUND = -302;
    public static final int NETWORK_SEE_OTHER = -303;
    public static final int NETWORK_NOT_MODIFIED = -304;
    public static final int NETWORK_USE_PROXY = -305;
    public static final int NETWORK_TEMPORARY_REDIRECT = -307;
    public static final int NETWORK_BAD_REQUEST = -400;
    public static final int NETWORK_UNAUTHORIZED = -401;
    public static final int NETWORK_PAYMENT_REQUIRED = -402;
    public static final int NETWORK_FORBIDDEN = -403;
    public static final int NETWORK_NOT_FOUND = -404;
    public static final int NETWORK_METHOD_NOT_ALLOWED = -405;
    public static final int NETWORK_NOT_ACCEPTABLE = -406;
    public static final int NETWORK_PROXY_AUTHENTICATION_REQUIRED = -407;
    public static final int NETWORK_REQUEST_TIMEOUT = -408;
    public static final int NETWORK_CONFLICT = -409;
    public static final int NETWORK_GONE = -410;
    public static final int NETWORK_LENGTH_REQUIRED = -411;
    public static final int NETWORK_PRECONDITION_FAILED = -412;
    public static final int NETWORK_REQUEST_ENTITY_TOO_LARGE = -413;
    public static final int NETWORK_REQUEST_URI_TOO_LONG = -414;
    public static final int NETWORK_UNSUPPORTED_MEDIA_TYPE = -415;
    public static final int NETWORK_REQUESTED_RANGE_NOT_SATISFIABLE = -416;
    public static final int NETWORK_EXPECTATION_FAILED = -417;
    public static final int NETWORK_INTERNAL_SERVER_ERROR = -500;
    public static final int NETWORK_NOT_IMPLEMENTED = -501;
    public static final int NETWORK_BAD_GATEWAY = -502;
    public static final int NETWORK_SERVICE_UNAVAILABLE = -503;
    public static final int NETWORK_GATEWAY_TIMEOUT = -504;
    public static final int NETWORK_HTTP_VERSION_NOT_SUPPORTED = -505;
    public static final int NETWORK_UNKNOWN_ERROR = -1;
    public static final int NETWORK_END_OF_FILE = -2;
    public static final int NETWORK_BUSY = -3;
    public static final int NETWORK_WRONG_PROTOCOL = -4;
    public static final int NETWORK_NO_MORE_SOCKETS = -5;
    public static final int NETWORK_MESSAGE_TOO_LONG = -6;
    public static final int NETWORK_CONNECTION_TIMED_OUT = -7;
    public static final int NETWORK_NOT_ENOUGH_MEMORY = -8;
    public static final int NETWORK_NOT_AVAILABLE = -9;
    public static final int NETWORK_MALFORMED_URL = -10;
    public static final int NETWORK_MALFORMED_HEADERS = -11;
    public static final int NETWORK_INPUT_STREAM_ERROR = -12;
    public static final int NETWORK_OUTPUT_STREAM_ERROR = -13;
    public static final int NETWORK_READ_ERROR = -14;
    public static final int NETWORK_SECURITY_ERROR = -15;
    public static final int M7_CALL_CREATE_NEW_USER = 0;
    public static final int M7_CALL_GET_PLAYER_NAME = 1;
    public static final int M7_CALL_START_APP = 2;
    public static final int M7_CALL_STOP_APP = 3;
    public static final int M7_CALL_RATE_GAME = 4;
    public static final int M7_CALL_RECOMMEND_GAME = 5;
    public static final int M7_CALL_START_GAME = 6;
    public static final int M7_CALL_STOP_GAME = 7;
    public static final int M7_CALL_POST_SCORE = 8;
    public static final int M7_CALL_VIEW_LEADERBOARD = 9;
    public static final int M7_CALL_VIEW_USER_STATS = 10;
    public static final int M7_CALL_CHARGE = 11;
    public static final int M7_CALL_CHECK_CHARGE_STATUS = 12;
    public static final int M7_CALL_GET_CHARGE_CODES = 13;
    public static final int M7_CALL_TIMEOUT = 14;
    public static final int M7_CALL_IS_PLAYER_REGISTERED = 15;
    public static final int M7_SUCCESS = 0;
    public static final int M7_ERROR_UNKNOWN = 1;
    public static final int M7_ERROR_NO_NETWORK = 2;
    public static final int M7_ERROR_LEADERBOARD_EMPTY = 3;
    public static final int M7_ERROR_NO_USER_STATS = 4;
    public static final int M7_ERROR_USERNAME_EXISTS = 5;
    public static final int M7_ERROR_CLIENT_ID_EXISTS = 6;
    public static final int M7_ERROR_INVALID_NAME = 7;
    public static final int M7_PLAYER_IS_REGISTERED = 8;
    public static final int M7_PLAYER_IS_NOT_REGISTERED = 9;

    /**
     * Called on the UI thread. Only the interrupt is recorded here, and the game thread acts on
     * it.
     */
    public final void hideNotify() {
        postSystemEvent(SYSTEM_EVENT_INTERRUPT);
    }

    public final void showNotify() {
        postSystemEvent(SYSTEM_EVENT_RESUME);

        // gameThread is static, so the loop starts once per class load. The resume posted just
        // above is dropped the first time because running is still false.
        if (gameThread == null) {
            gameThread = new Thread(this);
            gameThread.start();
        }
    }

    /**
     * EXIT and any id other than interrupt or resume reach onSystemEvent at once on the calling
     * thread. Interrupt and resume only stop audio and are queued for the game thread, with a
     * timestamp.
     */
    public void postSystemEvent(int id) {
        if (exitRequested) return;

        if (id == SYSTEM_EVENT_EXIT) {
            onSystemEvent(id);
        } else if (id == SYSTEM_EVENT_INTERRUPT || id == SYSTEM_EVENT_RESUME) {
            if (!running) return;

            if (id == SYSTEM_EVENT_INTERRUPT) {
                if (mediaManager != null)
                    mediaManager.stopChannel(-1);
            } else if (mediaManager != null) {
                mediaManager.stopChannel(-1);
            }

            pendingSystemEvent = id;
            pauseTime = content._n();
        } else {
            onSystemEvent(id);
        }
    }

    private void processSystemEvents() {
        if (content._a0()) return;

        // Every queued event first makes sure the game has seen exactly one INTERRUPT, so an
        // interrupt followed by a resume is delivered as a pair even when the interrupt was
        // overwritten.
        while (pendingSystemEvent != -1) {
            if (lastSystemEvent != SYSTEM_EVENT_INTERRUPT) {
                onSystemEvent(SYSTEM_EVENT_INTERRUPT);
                lastSystemEvent = SYSTEM_EVENT_INTERRUPT;
            }

            if (pendingSystemEvent == SYSTEM_EVENT_INTERRUPT) {
                pendingSystemEvent = -1;
            }

            // a resume is only delivered once the canvas has been shown for 750 ms
            while (pendingSystemEvent == SYSTEM_EVENT_RESUME && isShown()) {

                int elapsed = (int) (content._n() - pauseTime);
                if (elapsed < 750) {
                    try {
                        Thread.sleep(250L);
                        Thread.yield();
                    } catch (Exception ignored) {
                    }
                } else {
                    // Rechecked because the UI thread may have replaced the pending event during
                    // the sleep.
                    if (pendingSystemEvent == SYSTEM_EVENT_RESUME) {
                        pendingSystemEvent = -1;
                        onSystemEvent(SYSTEM_EVENT_RESUME);
                        lastSystemEvent = SYSTEM_EVENT_RESUME;
                        onSystemEvent(SYSTEM_EVENT_RESUME_AUDIO);
                    }
                    break;
                }
            }
        }

    }

    public boolean platformRequest(String url) {
        return jgInternalPlatformRequestImpl(url);
    }

    /**
     * MIDP's platformRequest returns true when the MIDlet has to exit before the request can go
     * ahead, so EXIT is posted in that case. The result is false only when something throws.
     */
    public boolean jgInternalPlatformRequestImpl(String url) {
        boolean success = true;
        if (mediaManager != null)
            mediaManager.stopChannel(-1);
        try {
            if (getMIDlet().platformRequest(url))
                postSystemEvent(SYSTEM_EVENT_EXIT);
        } catch (Throwable ignored) {
            success = false;
        }
        return success;
    }

    /**
     * A no-op hook called on the game thread by deliverNetworkTransfer while networkTransferLock
     * is held, before tickGameLogic in the same frame.
     */
    public void networkTransferComplete(int status, byte[] data) {
    }


    /**
     * The wrapped lines from the latest fontDrawChars call.
     */
    private String[] textLines = null;


    private long startTime;

    public final void run() {
        onRunBegin();
        onInitHook();
        running = true;

        // START resets the repaint, timing and key state before the first frame.
        onSystemEvent(SYSTEM_EVENT_START);

        while (!exitRequested) {
            onLoopStart();
            long now;
            processSystemEvents();
            if (isShown()) {
                now = content._n();

                if (timingReset) {
                    timingReset = false;
                    frameElapsedMillis = minMillisPerTick;
                } else {
                    // Clock jumps backwards and long stalls both count as maxMillisPerTick. With
                    // limits of 10 and 100, a 250 ms gap reports 100.
                    int elapsed = (int) (now - lastTickTime);

                    if (elapsed > maxMillisPerTick || elapsed < 0)
                        elapsed = maxMillisPerTick;

                    frameElapsedMillis = elapsed;

                    // A short frame is stretched to the minimum: with a minimum of 10 and 4
                    // elapsed, the thread sleeps 10, the frame reports 10, and now moves ahead by
                    // 6 so that the next measurement starts from there.
                    if (frameElapsedMillis < minMillisPerTick) {
                        int wait = minMillisPerTick - frameElapsedMillis;
                        if (wait < 10)
                            wait = 10;
                        int extra = minMillisPerTick - frameElapsedMillis;

                        frameElapsedMillis += extra;
                        now += extra;

                        try {
                            Thread.sleep(wait);
                        } catch (Exception ignored) {
                        }
                    }
                }
                lastTickTime = now;

                onFrameStart();
                onTickBegin();
                // Delivered before tickGameLogic so that the game sees a finished transfer in the
                // same frame.
                deliverNetworkTransfer();
                tickGameLogic();

                // tickGameLogic can post EXIT, and returning here skips the media run and painting
                // after shutdown.
                if (exitRequested)
                    return;
                if (mediaManager != null) {
                    onTickEnd();
                    mediaManager.run();
                }

                if (exitRequested)
                    return;

                // Checked again because the canvas may have been hidden while the tick ran.
                if (isShown()) {
                    fullRepaint = fullRepaintRequested;
                    fullRepaintRequested = false;
                    // GameCanvas returns a new Graphics for the off-screen buffer on each
                    // getGraphics call, so the translate in paintFrame does not add up across
                    // frames, and flushGraphics makes the drawn buffer visible.
                    paintFrame(getGraphics());
                    flushGraphics();
                }
            } else

            {
                try {
                    Thread.sleep(100L);
                } catch (Exception ignored) {
                }

                // The hidden time is not charged to the next visible frame.
                timingReset = true;
            }

            Thread.yield();
        }
    }


    /**
     * Called once per shown frame on the game thread, after system events and network delivery and
     * before painting.
     */
    public abstract void tickGameLogic();

    private void paintFrame(Graphics g) {
        // With no Graphics, the next frame is forced to be a full repaint.
        if (g == null) {
            fullRepaintRequested = true;
        } else {
            int fullWidth = canvasGetFullWidth();
            int fullHeight = canvasGetFullHeight();
            // Translation and borders apply only when the active size differs from the full
            // canvas.
            boolean sizeChanged = fullWidth != activeWidth || fullHeight != activeHeight;
            if (sizeChanged) {
                int o;
                if (fullRepaint) {
                    // black out the borders around the active area
                    o = fullHeight - activeHeight + 1 >>> 1;
                    g.setColor(0xff000000);
                    if (o > 0) {
                        if (activeOffsetY > 0) {
                            g.fillRect(0, 0, fullWidth, activeOffsetY);
                        }

                        g.fillRect(0, fullHeight - o, fullWidth, o);
                    }

                    // The side bands cover only the active rows, because the top and bottom bands
                    // already fill the corners.
                    o = fullWidth - activeWidth + 1 >>> 1;
                    if (o > 0) {
                        if (activeOffsetX > 0) {
                            g.fillRect(0, activeOffsetY, activeOffsetX, activeHeight);
                        }

                        g.fillRect(fullWidth - o, activeOffsetY, o, activeHeight);
                    }
                }

                g.translate(activeOffsetX, activeOffsetY);
            }

            // The clip is applied after the translate, so it covers exactly the active area in
            // game coordinates.
            canvasResetClip(g);
            paintGameView(g);

        }
    }

    public abstract void paintGameView(Graphics g);

    private void onInitHook() {
    }

    private void onConstructedHook() {
    }

    private void onTickBegin() {
    }

    private final void onTickEnd() {
    }

    public void frameTimingSetMaxMillisPerTick(int millis) {
        maxMillisPerTick = millis;
    }

    public void frameTimingSetMinMillisPerTick(int millis) {
        minMillisPerTick = millis;
    }

    /**
     * Reports the frame length stored by run(), already clamped between the minimum and maximum.
     */
    public int frameTimingGetElapsedMillisSinceLastTick() {
        return frameElapsedMillis;
    }

    private void onRunBegin() {
    }

    private final void onFrameStart() {
    }

    private final void onLoopStart() {
    }

    /**
     * Also requests a full repaint so that paintFrame redraws the borders. The active area is
     * centred: a width of 200 on 240 gives offset 20. For an area larger than the canvas, the
     * increment makes the shift round toward zero: 243 gives -3, then -2, then -1.
     */
    public void canvasSetActiveSize(int width, int height) {
        fullRepaintRequested = true;
        int fullWidth = canvasGetFullWidth();
        int fullHeight = canvasGetFullHeight();
        if (width <= 0)
            width = fullWidth;

        if (height <= 0)
            height = fullHeight;

        activeWidth = width;
        activeHeight = height;
        activeOffsetX = fullWidth - width;
        activeOffsetY = fullHeight - height;

        if (activeOffsetX < 0)
            activeOffsetX++;

        if (activeOffsetY < 0)
            activeOffsetY++;

        activeOffsetX >>= 1;
        activeOffsetY >>= 1;
    }

    public void canvasResetClip(Graphics g) {
        g.setClip(0, 0, activeWidth, activeHeight);
    }

    /**
     * Fixed constants, not the device's reported width. paintFrame compares them with the active
     * size.
     */
    public int canvasGetFullWidth() {
        return CANVAS_WIDTH;
    }

    public int canvasGetFullHeight() {
        return CANVAS_HEIGHT;
    }

    public int canvasGetActiveWidth() {
        return activeWidth;
    }

    public int canvasGetActiveHeight() {
        // Returns 0 when content._a0() is true.
        if (content._a0()) return 0;
        else return activeHeight;
    }

    public boolean canvasIsFullRepaint() {
        return fullRepaint;
    }

    public void canvasSetFullRepaint() {
        fullRepaintRequested = true;
    }

    /**
     * EXIT runs only once: it stops further events, shuts down media and destroys the MIDlet. An
     * override that doesn't call this version loses both the exit handling and the resets done for
     * start, interrupt and resume.
     */
    public void onSystemEvent(int type) {
        if (type == SYSTEM_EVENT_EXIT) {
            if (exitRequested) return;

            exitRequested = true;
            if (mediaManager != null)
                mediaManager.shutdown();

            midlet.notifyDestroyed();

        }

        if (type == SYSTEM_EVENT_START || type == SYSTEM_EVENT_INTERRUPT || type == SYSTEM_EVENT_RESUME) {
            fullRepaintRequested = true;
            timingReset = true;
            // Clears every key so that presses made before the event don't carry over into the new
            // state.
            keyResetStates();
        }

    }



    static Thread gameThread;

    private long lastTickTime;

    public JgCanvas(MIDlet midlet) {
        // Passing false to GameCanvas keeps key events flowing to keyPressed and keyReleased.
        super(false);
        defaultFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        defaultFontSpacing = 1;

        setFullScreenMode(true);
        startTime = content._n();
        this.midlet = midlet;


        onConstructedHook();
        // With CANVAS_SIZE_MAXIMUM the active area equals the full canvas, so both offsets are 0
        // and no borders are drawn.
        canvasSetActiveSize(CANVAS_SIZE_MAXIMUM, CANVAS_SIZE_MAXIMUM);

    }

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;

    /**
     * SMALL_FONT serves character widths and line height, while the public FONT_SMALL with the
     * same settings is what segmentationString and fontDrawChars measure with.
     */
    private static Font SMALL_FONT = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    public static Font FONT_SMALL = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    private String[] receive_String_Array = null;

    public void graphicsFillAlphaTriangle(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3, int alpha) {
        DirectGraphics directGraphics = DirectUtils.getDirectGraphics(g);
        // DirectGraphics takes an ARGB color, so alpha in 0 to 255 fills the top byte over the RGB
        // of the current Graphics color.
        directGraphics.fillTriangle(x1, y1, x2, y2, x3, y3, alpha << 24 | g.getColor() & 0xffffff);
    }

    public void graphicsFillTriangle(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3) {
        graphicsFillTriangleStatic(g, x1, y1, x2, y2, x3, y3);
    }

    public static void graphicsFillTriangleStatic(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3) {
        g.fillTriangle(x1, y1, x2, y2, x3, y3);
    }

    // Draws an image region, clipping it to the current clip rectangle first.
    public static void graphicsDrawRegionStatic(Graphics g, Image image, int srcX, int srcY, int width, int height,
            int transform, int x, int y, int anchor) {
        int w = width;
        int h = height;
        int sx = srcX;
        int sy = srcY;
        int dx = x;
        int dy = y;
        int anc = anchor;
        // The anchor is resolved to a top-left position first, so the clipping below only deals
        // with top-left coordinates.
        dx += anchorOffsetX(anc, width);
        dy += anchorOffsetY(anc, height);
        anc = Graphics.TOP | Graphics.LEFT;
        // In the MIDP transform values, bit 4 is set in exactly the four transforms that rotate by
        // 90 or 270 degrees. Without it, destination x follows source x. Bit 2 marks a
        // horizontally reversed source and bit 1 a vertically reversed one.
        if ((transform & 4) == 0) {
            int clip = g.getClipX();
            int cut = clip - dx;
            // Example: clip x 0, dx -5, width 20, no transform trims 5 columns, leaving w 15, sx 5
            // and dx 0. With a reversed source, the trimmed columns come off the source's far end,
            // so sx stays put.
            if (cut > 0) {
                w -= cut;
                if ((transform & 2) == 0)
                    sx += cut;
                dx = clip;
            }
            clip += g.getClipWidth();
            cut = dx + w - clip;
            if (cut > 0) {
                w -= cut;
                if ((transform & 2) != 0)
                    sx += cut;
            }
            clip = g.getClipY();
            cut = clip - dy;
            if (cut > 0) {
                h -= cut;
                if ((transform & 1) == 0)
                    sy += cut;
                dy = clip;
            }
            clip += g.getClipHeight();
            cut = dy + h - clip;
            if (cut > 0) {
                h -= cut;
                if ((transform & 1) != 0)
                    sy += cut;
            }
        } else {
            // Rotated transforms swap the axes: destination columns come from source rows and cut
            // h and sy, while destination rows cut w and sx.
            int clip = g.getClipX();
            int cut = clip - dx;
            if (cut > 0) {
                h -= cut;
                if ((transform & 1) == 0)
                    sy += cut;
                dx = clip;
            }
            clip += g.getClipWidth();
            cut = dx + h - clip;
            if (cut > 0) {
                h -= cut;
                if ((transform & 1) != 0)
                    sy += cut;
            }
            clip = g.getClipY();
            cut = clip - dy;
            if (cut > 0) {
                w -= cut;
                if ((transform & 2) == 0)
                    sx += cut;
                dy = clip;
            }
            clip += g.getClipHeight();
            cut = dy + w - clip;
            if (cut > 0) {
                w -= cut;
                if ((transform & 2) != 0)
                    sx += cut;
            }
        }
        // A region that lies wholly outside the clip ends with no width or height left and is not
        // drawn.
        if (w > 0 && h > 0)
            g.drawRegion(image, sx, sy, w, h, transform, dx, dy, anc);
    }

    /**
     * BOTTOM takes precedence over VCENTER. Halving truncates, so a height of 5 moves up 2.
     */
    private static int anchorOffsetY(int anchor, int height) {
        if ((anchor & Graphics.BOTTOM) != 0)
            return -height;
        if ((anchor & Graphics.VCENTER) != 0)
            return -height / 2;
        return 0;
    }

    /**
     * RIGHT takes precedence over HCENTER, and the halving is truncated in the same way.
     */
    private static int anchorOffsetX(int anchor, int width) {
        if ((anchor & Graphics.RIGHT) != 0)
            return -width;
        if ((anchor & Graphics.HCENTER) != 0)
            return -width / 2;
        return 0;
    }

    public void fontSetBitmapFont(Gob[] gobs) {
        bitmapFontGobs = gobs;
        // 255 marks glyph codes that are still delta-encoded in the offsets
        if (bitmapFontGobs != null && gobs[3].collisionHeight == 255) {
            // The marker is cleared before converting, so passing the same array again does not
            // decode it twice.
            gobs[3].collisionHeight = 0;
            short charCode = 0;
            for (int i = 0; i < gobs.length; i++) {
                Gob gob = gobs[i];
                // Each gob's offsetX and offsetY carry the high and low bytes of a delta, and the
                // running sum becomes the absolute char code in collisionX: deltas 32 and 1 give
                // codes 32 and 33. The original collision x and y then move into the offsets.
                charCode += (gob.offsetX << 8) + (gob.offsetY & 0xff);
                gob.offsetX = gob.collisionX;
                gob.offsetY = gob.collisionY;
                gob.collisionX = charCode;
            }
        }
    }

    public void fontDrawString(Graphics g, String str, int x, int y, int anchor) {
        fontDrawSubstring(g, str, 0, str.length(), x, y, anchor);
    }

    public void fontDrawSubstring(Graphics g, String str, int offset, int len, int x, int y, int anchor) {
        // The shared buffer only grows, and nothing past len is used.
        ensureCharBuffer(len);
        for (int i = 0; i < len; ++i) {
            charBuffer[i] = str.charAt(offset + i);
        }

        fontDrawChars(g, charBuffer, 0, len, x, y, anchor);
    }


    /**
     * Wraps greedily using FONT_SMALL widths and ignores word boundaries. With maxWidth 20 and
     * chars 6 wide, three chars fit (18). The fourth brings the total to 24, which closes the
     * line, and that char is retried at the start of the next one. Empty input gives a zero-length
     * array.
     */
    public static String[] segmentationString(String s, int maxWidth) {
        Vector v = new Vector();

        int totalWid = 0;

        int i = 0;

        StringBuffer stringBuffer = new StringBuffer();

        String[] re = null;

        while (i < s.length()) {

            int chWid = FONT_SMALL.charWidth(s.charAt(i));

            totalWid += chWid;

            // The test is >=, so a line whose width would reach exactly maxWidth also breaks.
            if (totalWid >= maxWidth) {
                totalWid = 0;
                v.addElement(stringBuffer.toString());
                stringBuffer = new StringBuffer();
                continue;
            }

            stringBuffer.append(s.charAt(i));
            i++;

        }

        if ((i >= s.length()) && (stringBuffer.length() > 0)) {

            v.addElement(stringBuffer.toString());
        }

        re = new String[v.size()];

        for (int j = 0; j < v.size(); j++) {
            re[j] = (String) v.elementAt(j);
        }

        return re;

    }


    /**
     * Wraps at 220 pixels and draws each line with drawString, a FONT_SMALL height below the last,
     * in red. The bitmap font is not used, and the color stays set on g afterwards.
     */
    public void fontDrawChars(Graphics g, char[] chars, int offset, int len, int x, int y, int anchor) {


        String temp = null;

        temp = String.valueOf(chars, offset, len);

        textLines = segmentationString(temp, 220);
        g.setColor(0xff0000);
        for (int i = 0; i < textLines.length; i++) {
            g.drawString(textLines[i], x, y + i * FONT_SMALL.getHeight(), anchor);
        }


    }

    public static void imageDrawRegionStatic(Image image, int srcX, int srcY, int width, int height, Graphics g, int x, int y) {
        graphicsDrawRegionStatic(g, image, srcX, srcY, width, height, Gob.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
    }

    // Recomputes the CRC at the end of a PNG PLTE chunk body.
    public static void imagePaletteUpdateCrcStatic(byte[] palette) {
        // The last four bytes of palette receive the CRC. Following the PNG rule, the CRC covers
        // the four chunk type bytes as well as the data, so they are put in front of a copy of the
        // data before checksumming. The result is stored big-endian. The palette must be at least
        // 4 bytes long.
        int len = palette.length - 4;
        byte[] chunk = new byte[4 + len];
        chunk[0] = 80;
        chunk[1] = 76;
        chunk[2] = 84;
        chunk[3] = 69;
        System.arraycopy(palette, 0, chunk, 4, len);
        int crc = getCrc32(chunk, 0, chunk.length);
        palette[len] = (byte) (crc >> 24);
        palette[len + 1] = (byte) (crc >> 16);
        palette[len + 2] = (byte) (crc >> 8);
        palette[len + 3] = (byte) crc;
    }

    public void imagePaletteUpdateCrc(byte[] palette) {
        imagePaletteUpdateCrcStatic(palette);
    }


    public int fontCharWidth(char ch) {
        // Returns 0 when content._a1() is true, and otherwise measures with SMALL_FONT even when a
        // bitmap font is set.
        if (content._a1()) return 0;
        return SMALL_FONT.charWidth(ch);
    }

    public int fontCharsWidth(char[] chars, int off, int len) {
        if (bitmapFontGobs != null) {
            // len becomes the end index. A char with no glyph is counted at the width stored in
            // bitmapFontGobs[2].collisionHeight.
            len += off;
            int w = 0;

            for (; off < len; ++off) {
                Gob c = fontGetBitmapCharGob(chars[off]);
                w += c == null ? bitmapFontGobs[2].collisionHeight : c.collisionWidth;
            }

            return w;
        } else
            return len == 0 ? 0 : defaultFont.charsWidth(chars, off, len);
    }

    /**
     * A binary search on collisionX, so it relies on the ascending order that fontSetBitmapFont
     * produces. It returns null for a char with no glyph.
     */
    public Gob fontGetBitmapCharGob(char ch) {
        int low = 0;
        int high = bitmapFontGobs.length - 1;
        while (low <= high) {
            int mid = low + high >> 1;
            char val = (char) bitmapFontGobs[mid].collisionX;
            if (val < ch)
                low = mid + 1;
            else if (val > ch)
                high = mid - 1;
            else
                return bitmapFontGobs[mid];
        }
        return null;
    }

    public int fontGetBaselinePosition() {
        if (bitmapFontGobs != null)
            return bitmapFontGobs[1].collisionHeight;
        else
            return defaultFont.getBaselinePosition();
    }

    /**
     * Always the SMALL_FONT height, whether or not a bitmap font is set.
     */
    public int fontGetHeight() {
        return SMALL_FONT.getHeight();
    }

    private void ensureCharBuffer(int length) {
        if (charBuffer == null || charBuffer.length < length) {
            charBuffer = new char[length];
        }
    }


    /**
     * high starts at length, so data[length] can be read and data needs length + 1 entries. It
     * returns the matching index, or else the first index whose value is greater: [10, 20, 30, 40]
     * searched for 25 probes 20, then 30, and returns 2.
     */
    static int searchFloorIndex(int[] data, int length, int searchValue) {
        int low = 0;
        int high = length;
        while (low <= high) {
            int mid = low + high >> 1;
            int val = data[mid];
            if (val < searchValue)
                low = mid + 1;
            else if (val > searchValue)
                high = mid - 1;
            else
                return mid;
        }
        return high + 1;
    }


    private int resolveAnimationFrame(int frame) {
        // Each animation has eight shorts in animRecordTable: [0] selects the set, [1] the
        // animation, and [7] is added to the sequence start taken from the top 16 bits of
        // animFrameInfo. The top 10 bits of that sequence entry give the frame.
        frame *= 8;
        animCurrentSet = animRecordTable[frame + 0];
        int i = animRecordTable[frame + 1];

        i = (animFrameInfo[animCurrentSet][i] >>> 16) + animRecordTable[frame + 7];

        return animSequenceData[animCurrentSet][i] >>> 22;
    }

    public int getFrameNumber(int animation) {
        animation *= 8;
        short set = animRecordTable[animation + 0];
        short anim = animRecordTable[animation + 1];
        // Only the low 10 bits of the frame info are returned, and animationGetCollisionBoxes
        // tests them for 0 before resolving a frame.
        return animFrameInfo[set][anim] & 1023;
    }

    public int animationGetCollisionBoxes(short[] boxes, int animation, int flags) {
        int count = 0;
        // When the result is 0, no frame is resolved and boxes is left untouched.
        if (getFrameNumber(animation) > 0)
            count = fillCollisionBoxes(boxes, resolveAnimationFrame(animation), flags, false, 0);
        return count;
    }

    // Writes x, y, width, height and type for each box; returns the number of boxes written.
    private int fillCollisionBoxes(short[] boxes, int frame, int flags, boolean filter, int filterValue) {
        if (content._a1()) return 0;

        int box = animBoxStart[animCurrentSet][frame];
        // The boxes for a frame run from animBoxStart for as many entries as bits 8 to 15 of the
        // count info give.
        int end = box + (animBoxCountInfo[animCurrentSet][frame] >> 8 & 255);
        int count = 0;
        int out = 0;
        // A box is written only while five slots remain: a 10-slot array takes two boxes and a
        // 9-slot array takes one.
        while (box < end && out + 4 < boxes.length) {
            int i = animBoxData[animCurrentSet][box];
            // Packed box word: x is the signed top 11 bits (21 to 31), y the signed bits 10 to 20
            // recovered with the shift pair, and width the low 10 bits.
            int x = i >> 21;

            int y = i << 11 >> 21;
            int width = i & 1023;
            i = animBoxInfo[animCurrentSet][box++];

            // The info char holds height in its top 10 bits and type in its low 6 bits.
            int height = i >> 6;

            int type = i & 63;

            // box was already advanced, so skipping a box of the wrong type moves on correctly.
            if (filter && type != filterValue) {
                continue;
            }

            ++count;

            // mirror horizontally
            if ((flags & Gob.TRANS_FLIP_X) != 0)
                x = -(x + width);

            // mirror vertically
            if ((flags & Gob.TRANS_FLIP_Y) != 0)
                y = -(y + height);

            boxes[out++] = (short) x;
            boxes[out++] = (short) y;
            boxes[out++] = (short) width;
            boxes[out++] = (short) height;
            boxes[out++] = (short) type;
        }
        return count;
    }

    public final void levelLoadResource(int resourceId) {
        if (content._a1())
            return;
        levelStream = Resources.getStream(resourceId);
        levelCurrentByte = 0;
        levelBitsLeft = 0;
        // The header's top bit, tested by shifting it into the sign, says whether each section
        // ends with 6 padding bits.
        int i = levelReadUInt(8);
        // the top header bit marks 6 padding bits after each section
        boolean hasPadding = i << 24 < 0;
        if (levelReadBoolean()) {
            levelCallbackGlobalEntity(levelReadUInt(10));
            if (hasPadding)
                levelReadUInt(6);
        }
        if (levelReadBoolean()) {
            int tileCount;
            int tilesetEntity;
            int mappingCount;
            // Java evaluates arguments left to right, so the fields are read in parameter order:
            // 8, 12, signed 17, 10, 10, an optional 10 (-1 when its flag is clear) and 12 bits.
            levelCallbackTilesetHeader(levelReadUInt(8), tileCount = levelReadUInt(12), levelReadSInt(17), levelReadUInt(10),
                    levelReadUInt(10), tilesetEntity = levelReadBoolean() ? levelReadUInt(10) : -1, mappingCount = levelReadUInt(12));
            char[] tileMap = new char[mappingCount + 1];
            int mapBits = levelReadUInt(4);
            i = 0;
            // Indices 0 to tileCount map to themselves.
            while (i <= tileCount) {
                tileMap[i] = (char) i++;
            }
            while (i <= mappingCount) {
                // Entries above tileCount are stored as value - 1, split into a tile from 1 to
                // tileCount and a quotient placed from bit 12 up: with tileCount 10, a read of 25
                // gives 5 | 2 << 12 = 0x2005.
                int packed = levelReadUInt(mapBits) - 1;
                tileMap[i] = (char) (packed % tileCount + 1 | packed / tileCount << 12);
                i++;
            }
            i = 0;
            // i is incremented before the call, so entries 1 to mappingCount are reported and
            // entry 0 is not.
            while (i < mappingCount) {
                i++;
                levelCallbackTilesetEntity(tilesetEntity, tileMap[i]);
            }
            if (hasPadding)
                levelReadUInt(6);
            int gridWidth = levelReadUInt(12);
            int gridHeight = levelReadUInt(12);
            levelCallbackTileGridHeader(gridWidth, gridHeight);
            int indexBits = 0;
            // indexBits is the bit length of mappingCount: 5, binary 101, needs 3 bits.
            for (int n = mappingCount; n > 0; n >>= 1)
                indexBits++;
            i = levelReadUInt(indexBits);
            // nextIndex holds a predicted next index for each previous index. Every prediction
            // starts as the first value read.
            int[] nextIndex = new int[mappingCount + 1];
            int j = mappingCount;
            while (j >= 0)
                nextIndex[j--] = i;
            int prev = -1;
            for (int y = 0; y < gridHeight; y++) {
                for (i = 0; i < gridWidth; i++) {
                    // 0: repeat previous, 2: predicted follower, 1/3: explicit index (3 also updates prediction)
                    int code = levelReadUInt(2);
                    int index;
                    if (code == 0) {
                        index = prev;
                    } else if (code == 2) {
                        index = nextIndex[prev];
                    } else {
                        index = levelReadUInt(indexBits);
                        if (code == 3) {
                            nextIndex[prev] = index;
                        } else if (index == prev) {
                            // Code 1 repeating the previous index starts a run. The loop emits run
                            // - 1 cells and the normal emission below adds the last, so a run of 3
                            // fills three cells and a run of 0 or 1 fills one.
                            int run = levelReadUInt(8);
                            while (--run > 0)
                                levelCallbackTileGridCell(i++, y, tileMap[index]);
                        }
                    }
                    prev = index;
                    levelCallbackTileGridCell(i, y, tileMap[index]);
                }
            }
        }
        if (levelReadBoolean()) {
            // Local entity positions are linear offsets into an area areaWidth wide. Each group's
            // offsets are delta-coded: deltas 5 and 203 with width 100 give (5, 0) and (8, 2),
            // plus the origin.
            int areaWidth = levelReadUInt(16);
            int originX = levelReadUInt(10);
            int originY = levelReadUInt(10);
            int groupCount = levelReadUInt(10);
            int deltaBits = levelReadUInt(5);
            for (int group = 0; group < groupCount; group++) {
                int entity;
                int count;
                levelCallbackLocalHeader(entity = levelReadUInt(10), count = levelReadUInt(12));
                int[] positions = new int[count];
                int pos = 0;
                for (i = 0; i < count; i++)
                    positions[i] = pos += levelReadUInt(deltaBits);
                for (i = 0; i < count; i++)
                    levelCallbackLocalEntity(entity, originX + positions[i] % areaWidth, originY + positions[i] / areaWidth);
                if (hasPadding)
                    levelReadUInt(6);
            }
        }
        levelStream = null;
    }


    /**
     * Reads most significant bit first and across byte boundaries: 12 bits from 0xAB 0xCD give
     * 0xABC and leave 0xD for the next read. A read() of -1 at end of stream yields all-one bits,
     * and on an exception the previous byte is reused.
     */
    public final int levelReadUInt(int bitCount) {
        int result = 0;
        int remaining = bitCount;
        while (remaining > 0) {
            if (levelBitsLeft == 0) {
                try {
                    levelCurrentByte = levelStream.read();
                } catch (Exception ignored) {
                }
                levelBitsLeft = 8;
            }
            int take = Math.min(remaining, levelBitsLeft);
            levelBitsLeft -= take;
            remaining -= take;
            result |= (levelCurrentByte >> levelBitsLeft & ((1 << take) - 1)) << remaining;
        }
        return result;
    }

    public final int levelReadSInt(int bitCount) {
        // Sign-extends by shifting the field to the top and back: 17 bits of 0x1FFFF become -1.
        return levelReadUInt(bitCount) << 32 - bitCount >> 32 - bitCount;
    }

    public final boolean levelReadBoolean() {
        return levelReadUInt(1) == 1;
    }

    /**
     * These callbacks do nothing by default. levelLoadResource calls them on the caller's thread
     * in stream order: global entity, tileset header and entities, grid header and cells, then
     * each local group header before its entities.
     */
    public void levelCallbackGlobalEntity(int globalEntityId) {
    }

    public void levelCallbackTilesetHeader(int tilesetId, int tilesetSize, int imageResourceId, int tileWidth, int tileHeight,
            int tilesetEntityId, int tilesUsedCount) {
    }

    public void levelCallbackTilesetEntity(int tilesetEntityId, int tile) {
    }

    public void levelCallbackTileGridHeader(int columnCount, int rowCount) {
    }

    /**
     * tile is a tileMap entry, either an identity tile index or a tile in the low 12 bits with a
     * quotient from bit 12 up.
     */
    public void levelCallbackTileGridCell(int column, int row, int tile) {
    }

    public void levelCallbackLocalHeader(int localEntityId, int entityCount) {
    }

    public void levelCallbackLocalEntity(int localEntityId, int x, int y) {
    }


    /**
     * Private copies of the public key ids, used only to fill keyCodeMap.
     */
    private static final int KEY_UP = 1;

    private static final int KEY_LEFT = 2;
    private static final int KEY_POUND = 3;
    private static final int KEY_CLEAR = 4;
    private static final int KEY_RIGHT = 5;
    private static final int KEY_DOWN = 6;
    private static final int KEY_SELECT = 8;
    private static final int KEY_SEND = 9;
    private static final int KEY_STAR = 10;
    private static final int KEY_VOLUME_UP = 13;
    private static final int KEY_VOLUME_DOWN = 14;
    private static final int KEY_BACK = 15;

    static {
        // Negative values are device key codes. 35 and 42 are the MIDP pound and star codes.
        keyCodeMap[KEY_UP] = -1;
        keyCodeMap[KEY_LEFT] = -3;
        keyCodeMap[KEY_POUND] = 35;
        keyCodeMap[KEY_CLEAR] = -8;

        keyCodeMap[KEY_RIGHT] = -4;
        keyCodeMap[KEY_DOWN] = -2;

        keyCodeMap[KEY_SELECT] = -5;
        keyCodeMap[KEY_SEND] = -20;
        keyCodeMap[KEY_STAR] = 42;
        keyCodeMap[KEY_VOLUME_UP] = -37;
        keyCodeMap[KEY_VOLUME_DOWN] = -36;
        keyCodeMap[KEY_BACK] = -11;
        // Ids 16 to 25 get codes 48 to 57, the MIDP codes for the number keys 0 to 9.
        for (int i = 0; i < 10; i++)
            keyCodeMap[KEY_BACK + 1 + i] = 48 + i;

        keyCodeMap[JG_KEY_SOFTKEY_LEFT] = -6;
        keyCodeMap[JG_KEY_SOFTKEY_RIGHT] = -7;
    }

    /**
     * Synchronized with updateKeyCode so that events can't land while the buffers are swapped.
     * After the swap, the new pending buffer keeps only the held bit. A key with any presses
     * counted this frame reads as held, so a press and release within one frame reports typed,
     * pressed and released once (0x81 becomes 0xC1), and a key still held reads 0x40 next frame.
     */
    public synchronized void keyUpdateStates() {
        onBeforeKeyUpdate();
        byte[] swap = keyStates;
        keyStates = keyPrevStates;
        keyPrevStates = swap;
        for (int i = 0; i < 64; i++) {
            keyPrevStates[i] = (byte) (keyStates[i] & 0x40);
            if ((keyStates[i] & 0x3f) != 0)
                keyStates[i] |= 0x40;
        }
        anyKeyTyped = anyKeyTypedPending;
        anyKeyTypedPending = false;

        keyDelayA = keyDelayB = keyDelayC = 1;
        onKeyStatesUpdated();
        onAfterKeyUpdate();
    }

    /**
     * Index 0 is skipped, since no key uses it. A key currently held gets the release bit in the
     * pending buffer, so the next keyUpdateStates reports it released once.
     */
    public void keyResetStates() {
        for (int i = 1; i < 64; i++) {
            if ((keyStates[i] & 0x40) != 0)
                keyPrevStates[i] = -128;
            else
                keyPrevStates[i] = 0;
            keyStates[i] = 0;
        }
        anyKeyTypedPending = false;
        anyKeyTyped = false;
        keyDelayA = keyDelayB = keyDelayC = 1;
    }

    /**
     * True when at least one press was counted during the last update. Returns false when
     * content._a0() is true.
     */
    public boolean keyIsTyped(byte jgKeyId) {
        if (content._a0()) return false;

        return isKeyStateSet(jgKeyId, (byte) 63);
    }

    public boolean keyIsPressed(byte jgKeyId) {
        return isKeyStateSet(jgKeyId, (byte) 64);
    }

    public boolean keyIsReleased(byte jgKeyId) {
        return isKeyStateSet(jgKeyId, (byte) -128);
    }

    public boolean keyIsAnyTyped() {
        return anyKeyTyped;
    }

    /**
     * Ids from 1 to 63 are returned as they are, and anything else gives -1, which getKeyState
     * turns into 0.
     */
    private int keyToIndex(int jgKeyId) {
        if (jgKeyId != 0 && jgKeyId < 64 && jgKeyId >= 0) {
            if (jgKeyId < 0)
                jgKeyId = 63 - jgKeyId;
        } else {
            jgKeyId = -1;
        }
        return jgKeyId;
    }

    private boolean isKeyStateSet(byte jgKeyId, byte mask) {
        return (getKeyState(jgKeyId) & mask) != 0;
    }

    private byte getKeyState(byte jgKeyId) {
        // Returns 0 when content._a1() is true.
        if (content._a1()) return 0;

        int i = keyToIndex(jgKeyId);

        return i < 0 ? (byte) 0 : keyStates[i];
    }


    /**
     * Runs on the UI thread. mapKeyCode returns the code unchanged, and GameCanvas still gets the
     * event.
     */
    protected void keyPressed(int keyCode) {
        keyCode = mapKeyCode(keyCode);

        updateKeyCode(keyCode, true);
        super.keyPressed(keyCode);
    }

    protected void keyReleased(int keyCode) {
        keyCode = mapKeyCode(keyCode);

        updateKeyCode(keyCode, false);
        super.keyReleased(keyCode);
    }

    /**
     * Repeats are passed only to GameCanvas and don't change the key state.
     */
    protected void keyRepeated(int keyCode) {
        super.keyRepeated(keyCode);
    }

    private void onBeforeKeyUpdate() {
    }

    private void onAfterKeyUpdate() {
    }

    /**
     * Every id mapped to this code is updated. A down event is ignored for any id already held in
     * the pending buffer, so device auto-repeat downs are not counted as new presses.
     */
    private synchronized void updateKeyCode(int keyCode, boolean down) {
        if (keyCode == 0)
            return;
        if (down) {
            boolean ignore = false;

            if (ignoredKeyCodes != null)
                for (int i = ignoredKeyCodes.length - 1; i >= 0; i--)
                    if (keyCode == ignoredKeyCodes[i]) {
                        ignore = true;
                        break;
                    }

            if (!ignore)
                anyKeyTypedPending = true;
        }

        for (int i = 1; i < 64; i++)
            if (keyCodeMap[i] == keyCode
                    && (!down || (keyPrevStates[i] & 0x40) == 0))
                updateKeyState(i, down);
    }

    // Low 6 bits count presses, 0x40 marks held, 0x80 marks released.
    private void updateKeyState(int keyId, boolean down) {
        // The count saturates at 63. A release keeps the count and sets 0x80 only if the key was
        // held, so a press released before the next update still counts as typed.
        if (down)
            anyKeyTypedPending = true;
        byte b = (byte) (keyPrevStates[keyId] & 0x3f);
        if (down) {
            if (b < 63) {
                ++b;
            }
            keyPrevStates[keyId] = (byte) (0x40 | b);
        } else if ((keyPrevStates[keyId] & 0x40) != 0) {
            keyPrevStates[keyId] = (byte) (0x80 | b);
        }
    }


    private int mapKeyCode(int keyCode) {
        return keyCode;
    }

    private void onKeyStatesUpdated() {
    }

}
