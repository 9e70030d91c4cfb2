package jg;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Builds small resource packs /RP<n> on the test classpath, in the format Resources reads. */
public final class Packs {

    private Packs() {
    }

    /** Writes pack n with the given entries and their type bytes, and drops the selected pack. */
    public static void write(int n, byte[] types, byte[]... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(1); // 4-byte sizes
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
        File root = new File(Packs.class.getResource("/").getFile());
        try (FileOutputStream file = new FileOutputStream(new File(root, "RP" + n))) {
            file.write(bytes.toByteArray());
        }
        Resources.activatePackStream(null);
    }
}
