/*
 * Writes small packs with Packs and reads them back through Resources. It covers raw entries by
 * id, a gob table whose fields are stored column by column, and an animation set whose frame parts
 * and boxes are mirrored by a transform.
 */
package jg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import unnamed.Emulator;

public class ResourcesTest {

    @Test
    public void anEntryIsSelectedByPackAndIndex() throws Exception {
        // Resource ids put the pack number above bit 10 and the entry index in the low ten bits,
        // so 2 << 10 | 1 is the second entry of pack 2.
        Packs.write(2, new byte[] { Resources.Type.BIN, Resources.Type.BIN }, "abc".getBytes(), "defg".getBytes());
        Packs.write(4, new byte[] { Resources.Type.BIN }, "xy".getBytes());

        assertArrayEquals("defg".getBytes(), Resources.getBytes(2 << 10 | 1));
        assertArrayEquals("xy".getBytes(), Resources.getBytes(4 << 10));
        // The stream covers only entry 0: after its three bytes, read returns -1 rather than the
        // first byte of the next entry.
        DataInputStream in = Resources.getStream(2 << 10);
        byte[] first = new byte[3];
        in.readFully(first);
        assertArrayEquals("abc".getBytes(), first);
        assertEquals(-1, in.read());
    }

    @Test
    public void aGobTableReadsItsOneAndTwoByteColumns() throws Exception {
        Emulator.start();
        // two gobs; offset x is stored in two bytes, every other field in one
        int[][] columns = { { 7, -300 }, { 1, -5 }, { 0, 200 }, { 0, 0 }, { 4, 4 }, { 2, 1 }, { 0, -3 }, { 0, 1 }, { 4, 2 }, { 2, 1 } };
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(data);
        // Each field's values for both gobs are written together, so the table runs field by field
        // rather than gob by gob. Source x 200 goes in as a signed byte and must come back as 200,
        // while -5 and -3 must come back negative.
        for (int field = 0; field < columns.length; field++)
            for (int value : columns[field])
                if (field == 0)
                    out.writeShort(value);
                else
                    out.writeByte(value);
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        out = new DataOutputStream(table);
        out.writeChar(5 << 10);
        out.writeByte(1);
        // The size counts the gob data plus the two two-byte values written after it.
        out.writeShort(data.size() + 4);
        out.writeChar(0x7FC0);
        out.writeChar(2);
        out.write(data.toByteArray());
        byte[] image = Packs.png(new byte[] { 0, 0, 0 }, new byte[256]);
        Packs.write(5, new byte[] { Resources.Type.Image.PNG, Resources.Type.Javaground.GOB }, image, table.toByteArray());

        Gob[] gobs = Resources.getGobs(5 << 10 | 1);
        assertEquals(2, gobs.length);
        Gob gob = gobs[1];
        assertArrayEquals(new int[] { -300, -5, 200, 0, 4, 1, -3, 1, 2, 1 },
                new int[] { gob.offsetX, gob.offsetY, gob.sourceX, gob.sourceY, gob.width, gob.height,
                        gob.collisionX, gob.collisionY, gob.collisionWidth, gob.collisionHeight });
        assertEquals(7, gobs[0].offsetX);
    }

    @Test
    public void aFramesPartsAndBoxesAreMirroredAsTheTransformSays() throws Exception {
        int[][] frames = { { 1, 4, -2, 0, 0, -6, 3, 2 } };
        int[][] boxes = { { 1, -8, 5, 7, 2, -4, 0, 3, 2, 1 } };
        Packs.write(6, new byte[] { Resources.Type.Javaground.ANIM },
                Packs.animSet(new int[] { 1 }, new int[][] { { 0, 0, 0, 0, 0 } }, frames, boxes, new int[] { 100 }));
        AnimSet set = Resources.getAnimSet(6 << 10);

        int[] gobs = new int[8];
        assertEquals(2, set.getFrameGobs(0, Gob.TRANS_FLIP_X, gobs));
        // Flipping in x turns the first part's x from 4 into -4 and swaps its transform values 0
        // and 2.
        assertArrayEquals(new int[] { 1, -4, -2, 2, 0, -6, 3, 0 }, gobs);

        int[] found = new int[10];
        assertEquals(1, set.getFrameCollisionBoxesByType(0, Gob.TRANS_ROT180, found, 2));
        // Rotating by 180 degrees maps a box to -x - w, -y - h, so box 1, -8, 5, 7 becomes -6, 1;
        // only the box of type 2 is returned.
        assertArrayEquals(new int[] { -6, 1, 5, 7, 2 }, java.util.Arrays.copyOf(found, 5));
        // Type -1 selects every box, here both, and TRANS_NONE leaves them unchanged.
        assertEquals(2, set.getFrameCollisionBoxesByType(0, Gob.TRANS_NONE, found, -1));
        assertArrayEquals(new int[] { 1, -8, 5, 7, 2, -4, 0, 3, 2, 1 }, found);
    }
}
