package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.zip.CRC32;

import javax.microedition.lcdui.Image;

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
        byte[] colours = { 0, 0, (byte) 255, (byte) 255, (byte) 255, 0 };
        System.arraycopy(colours, 0, palette, 0, colours.length);
        canvas.imagePaletteUpdateCrc(palette);
        CRC32 crc = new CRC32();
        crc.update("PLTE".getBytes("ISO-8859-1"));
        crc.update(colours);
        assertEquals((int) crc.getValue(), (palette[6] & 0xFF) << 24 | (palette[7] & 0xFF) << 16 | (palette[8] & 0xFF) << 8 | palette[9] & 0xFF);

        Image image = Resources.getImage(3 << 10, palette);
        int[] pixels = new int[2];
        image.getRGB(pixels, 0, 2, 0, 0, 2, 1);
        assertEquals(0xFF0000FF, pixels[0]);
        assertEquals(0xFFFFFF00, pixels[1]);
    }
}
