/*
 * Checks GameCanvas helpers: the text table, palette swapping on a PNG entry with its chunk CRC
 * kept right, wrapping of trailing spaces, and filling a mesh whose points lie between two marker
 * gobs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.zip.CRC32;

import javax.microedition.lcdui.Image;

import anim.MeshSet;
import jg.Packs;
import jg.Resources;
import jg.constants.Texts;

import org.junit.Test;

public class CanvasTest {

    @Test
    public void textZeroIsTheSelectLabel() throws Exception {
        assertEquals("选择", Emulator.gameCanvas().textsGet(Texts.SELECT));
    }

    @Test
    public void aRecolouredImageDecodesInItsNewColours() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        byte[] redAndGreen = { (byte) 255, 0, 0, 0, (byte) 255, 0 };
        Packs.write(3, new byte[] { Resources.Type.Image.PNG }, Packs.png(redAndGreen, new byte[] { 0, 1 }));

        byte[] palette = Resources.getPaletteFromImage(3 << 10);
        // The returned palette starts with the RGB triples, here replaced by blue and yellow. The
        // four bytes after them, read big-endian at 6 to 9, must be the PNG CRC over the PLTE type
        // and the new colours.
        byte[] colours = { 0, 0, (byte) 255, (byte) 255, (byte) 255, 0 };
        System.arraycopy(colours, 0, palette, 0, colours.length);
        canvas.imagePaletteUpdateCrc(palette);
        CRC32 crc = new CRC32();
        crc.update("PLTE".getBytes("ISO-8859-1"));
        crc.update(colours);
        assertEquals((int) crc.getValue(), (palette[6] & 0xFF) << 24 | (palette[7] & 0xFF) << 16 | (palette[8] & 0xFF) << 8 | palette[9] & 0xFF);

        // Decoding with the edited palette turns index 0 blue and index 1 yellow.
        Image image = Resources.getImage(3 << 10, palette);
        int[] pixels = new int[2];
        image.getRGB(pixels, 0, 2, 0, 0, 2, 1);
        assertEquals(0xFF0000FF, pixels[0]);
        assertEquals(0xFFFFFF00, pixels[1]);
    }

    @Test
    public void spacesAfterTheLastLineBreakWrapToAnEmptyLine() throws Exception {
        TextWrapper text = new TextWrapper(Emulator.gameCanvas());
        // The line break gives an empty first line, and the trailing spaces give a second line
        // that is empty, not two spaces.
        assertEquals(2, text.setTextToWrap("\n  ", 100));
        assertEquals("", text.getLine(1));
    }

    @Test
    public void aMeshFillsOnlyTheStripOfThePointsBetweenItsMarkers() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        // begin marker (gob 1), the corners of a 10 px square (gob 0), end marker (gob 2)
        int[][] frames = { { 1, 0, 0, 0, 0, 20, 20, 0, 0, 30, 20, 0, 0, 20, 30, 0, 0, 30, 30, 0, 2, 0, 0, 0 } };
        Packs.write(8, new byte[] { Resources.Type.Javaground.ANIM },
                Packs.animSet(new int[] { 1 }, new int[][] { { 0, 0, 0, 0, 0 } }, frames, new int[][] { {} }, new int[] { 100 }));
        MeshSet mesh = MeshSet.load(Resources.getAnimSet(8 << 10), 1, 2, 3);

        Image image = Image.createImage(40, 40);
        // Pixel (25, 25) lies inside the 20 to 30 square and must be red; pixel (11, 14) lies
        // outside and keeps the new image's white.
        mesh.paint(image.getGraphics(), canvas, 0, 0, 0, 0, 0xFF0000);
        int[] pixels = new int[40 * 40];
        image.getRGB(pixels, 0, 40, 0, 0, 40, 40);
        assertEquals(0xFFFF0000, pixels[25 * 40 + 25]);
        assertEquals(0xFFFFFFFF, pixels[14 * 40 + 11]);
    }
}
