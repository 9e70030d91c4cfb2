/*
 * Checks Level.checkCollision against a row of tiles of five types, each found only when asked
 * for, and the value read outside the map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import constants.Cst;

import org.junit.Test;

public class LevelTest {

    @Test
    public void aBoxFindsEachTileTypeUnderItAndNoOther() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        Level.tileWidth = Level.tileHeight = 16;
        Level.tileWidthReciprocal = Level.tileHeightReciprocal = 65536 / 16 + 1;
        Level.currentLoadingLayerIndex = Level.playLayerIndex = 0;
        canvas.levelCallbackTileGridHeader(12, 6);
        int[] types = { Cst.TILE_GROUND, Cst.TILE_HANDOVERHAND, Cst.TILE_BALANCE_BEAM, Cst.TILE_JUMP_LEFT, Cst.TILE_DEATH_BIT };
        for (int i = 0; i < types.length; i++)
            Level.setMapProperty(2 * i + 1, 3, types[i]);

        for (int i = 0; i < types.length; i++) {
            // a box 20 px wide, over the tile's column, falling 16 px onto row 3
            int x = (2 * i + 1) * 16 - 2;
            // Each box reaches 2 px past its tile on both sides and lands in row 3, so the result
            // 48 is that row's top, 3 * 16. Asking for the wrong type gives -1.
            assertEquals(48, Level.checkCollision(x, 36, 0, 16, types[i], true, 20));
            assertEquals(-1, Level.checkCollision(x, 36, 0, 16, Cst.TILE_VERTICAL_HANDOVERHAND, true, 20));
        }
        // Column -1, left of the map, reads as 1.
        assertEquals(1, Level.getMapProperty(-1, 0));
    }
}
