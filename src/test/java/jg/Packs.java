package jg;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Builds small resource packs /RP<n> on the test classpath, in the format Resources reads. */
public final class Packs {

    private Packs() {
    }

    /** Writes pack n with the given entries and their type bytes, and drops the selected pack. */
    public static void write(int n, byte[] types, byte[]... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(1); // 4-byte sizes
        // Entry count as 16 unsigned bits, then each entry's size.
        out.writeChar(entries.length);
        int total = 0;
        for (byte[] entry : entries) {
            out.writeInt(entry.length);
            total += entry.length;
        }
        out.write(types);
        out.writeInt(total);
        for (byte[] entry : entries)
            out.write(entry);
        // Written into the test classes' root, so the resource /RP<n> finds it.
        File root = new File(Packs.class.getResource("/").getFile());
        try (FileOutputStream file = new FileOutputStream(new File(root, "RP" + n))) {
            file.write(bytes.toByteArray());
        }
        // Otherwise reads could come from a pack stream opened before this write.
        Resources.activatePackStream(null);
    }

    /**
     * An animation set resource in the layout AnimSet.load reads. Each animation is a list of
     * steps {frame, x, y, flags, interpolation}, each frame a list of gob references
     * {gob, x, y, transform} and a list of boxes {x, y, w, h, type}; durations are the step
     * durations that a step's flags index.
     */
    public static byte[] animSet(int[] loops, int[][] anims, int[][] frames, int[][] boxes, int[] durations) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(0);
        out.writeChar(anims.length);
        for (int[] steps : anims)
            unsigned(out, steps.length / 5);
        // One loop byte per animation, so loops needs as many entries as anims.
        for (int loop : loops)
            out.writeByte(loop);
        for (int[] steps : anims)
            for (int i = 0; i < steps.length; i += 5)
                unsigned(out, steps[i + 4] << 8 | steps[i + 3]);
        // Only the first three step columns (frame, x, y) go here. Flags were written above.
        columns(out, anims, 5);
        out.writeChar(frames.length);
        for (int[] refs : frames)
            unsigned(out, refs.length / 4);
        int transforms = 0, count = 0;
        for (int[] refs : frames)
            for (int i = 0; i < refs.length; i += 4) {
                // Two bits per reference, four to a value, the first reference in the highest
                // bits.
                transforms = transforms << 2 | refs[i + 3];
                if (++count % 4 == 0) {
                    unsigned(out, transforms);
                    transforms = 0;
                }
            }
        // A last, partial group is shifted up like a full one. One reference with transform 3
        // gives 3 << 6 = 192.
        if (count % 4 != 0)
            unsigned(out, transforms << 2 * (4 - count % 4));
        columns(out, frames, 4);
        // boxes holds one list per frame. Each list's box count comes first.
        for (int[] frameBoxes : boxes)
            unsigned(out, frameBoxes.length / 5);
        for (int column = 0; column < 5; column++)
            for (int[] frameBoxes : boxes)
                for (int i = column; i < frameBoxes.length; i += 5)
                    if (column < 2)
                        signed(out, frameBoxes[i]);
                    else
                        unsigned(out, frameBoxes[i]);
        out.writeChar(durations.length);
        for (int duration : durations)
            unsigned(out, duration);
        return bytes.toByteArray();
    }

    /** The three packed columns: index, then signed x, then signed y. */
    private static void columns(DataOutputStream out, int[][] rows, int width) throws IOException {
        for (int column = 0; column < 3; column++)
            for (int[] row : rows)
                for (int i = column; i < row.length; i += width)
                    if (column == 0)
                        unsigned(out, row[i]);
                    else
                        signed(out, row[i]);
    }

    private static void unsigned(DataOutputStream out, int value) throws IOException {
        // Values 0 to 254 take one byte. From 255 up, the marker 255 is followed by 16 bits: 300
        // gives FF 01 2C.
        if (value >= 255) {
            out.write(255);
            out.writeChar(value);
        } else
            out.write(value);
    }

    private static void signed(DataOutputStream out, int value) throws IOException {
        // -128 is the marker, so it takes three bytes itself: -128 is followed by a 16-bit short.
        if (value < -127 || value > 127) {
            out.writeByte(-128);
            out.writeShort(value);
        } else
            out.writeByte(value);
    }

    /** An indexed-colour PNG, one row of the given palette indices; palette holds RGB triples. */
    public static byte[] png(byte[] palette, byte[] indices) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(indices.length);
        h.writeInt(1);
        // Bit depth 8 and colour type 3 (palette indices), then compression, filter and interlace
        // 0.
        h.write(new byte[] { 8, 3, 0, 0, 0 });
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "PLTE", palette);
        // The leading zero is the row's filter type, none.
        byte[] row = new byte[indices.length + 1];
        System.arraycopy(indices, 0, row, 1, indices.length);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(image)) {
            deflater.write(row);
        }
        chunk(out, "IDAT", image.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        // The CRC covers the type and the data, not the length.
        crc.update(type.getBytes("ISO-8859-1"));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
