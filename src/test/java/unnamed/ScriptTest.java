/*
 * Runs a small script through GameCanvas.runScript. It checks each command's effect up to a wait,
 * then that a second run finishes the script and clears the executing one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScriptTest {

    /**
     * Packs each value as a big-endian 16-bit word, the form the Script is built from here.
     */
    private static byte[] words(int... values) {
        byte[] bytes = new byte[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            bytes[2 * i] = (byte) (values[i] >> 8);
            bytes[2 * i + 1] = (byte) values[i];
        }
        return bytes;
    }

    @Test
    public void aScriptRunsUntilAWaitAndFinishesAtItsEnd() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        canvas.deallocateScript();
        Level.tileWidth = Level.tileHeight = 16;
        GameCanvas.canvasWidthHalf = 120;
        GameCanvas.canvasHeightHalf = 160;
        // Ignoring the bounds leaves the pan target unclamped; it is turned back off at the end
        // because Camera's state is static.
        Camera.ignoreBound = true;
        // soft panning, pan to tile (20, 15), play sound 3, flash orange twice, wait 500 ms
        Script script = new Script(words(17, 1, 13, 20, 15, 28, 3, 34, 2, 255, 128, 0, 18, 500));

        canvas.runScript(script);
        assertTrue(Camera.softPan);
        // The target puts tile (20, 15) at the view centre: 20 * 16 - 120 = 200 and 15 * 16 - 160
        // = 80.
        assertEquals(20 * 16 - 120, Camera.targetX);
        assertEquals(15 * 16 - 160, Camera.targetY);
        assertEquals(2, GameCanvas.currentSound);
        assertEquals(0xFF8000, canvas.flashColor);
        assertEquals(500, GameCanvas.scriptWaitTimer);
        assertFalse(script.endOfScript);
        assertSame(script, GameCanvas.scriptExecutingScript);

        canvas.runScript(script);
        assertTrue(script.endOfScript);
        assertNull(GameCanvas.scriptExecutingScript);
        Camera.ignoreBound = false;
    }
}
