/*
 * Checks AiScript's transition table, indexed by current state and raised condition, and the AI
 * state GameCanvas picks from the tiles around an enemy's collision box.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import jg.Packs;
import jg.Resources;

import org.junit.Test;

public class AiScriptTest {

    @Test
    public void theHighestRaisedConditionWithATransitionMovesTheState() {
        AiScript ai = new AiScript();
        // With no table set, update reports -1, meaning no change.
        assertEquals(-1, ai.update());

        byte[][] table = new byte[3][16];
        table[0][1] = 1;
        table[0][3] = 2;
        table[2][4] = 1;
        ai.setAITable(table);
        ai.setCondition(1);
        ai.setCondition(3);
        ai.setCondition(9);
        // Conditions 1, 3 and 9 are raised in state 0. Condition 9 has no entry, and of 1 and 3
        // the higher wins, moving to its target state 2.
        assertEquals(2, ai.update());
        assertEquals(2, ai.getCurrentState());

        // conditions last one update, and a zero entry is no transition
        assertEquals(-1, ai.update());
        ai.setCondition(3);
        assertEquals(-1, ai.update());
        ai.setCondition(4);
        assertEquals(1, ai.update());
    }

    @Test
    public void anEnemyFacingLeftWalksOnOnlyIfTheTileBeyondItsBoxIsFree() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        Packs.write(7, new byte[] { Resources.Type.Javaground.ANIM },
                Packs.animSet(new int[5], new int[5][0], new int[0][], new int[0][], new int[0]));
        Level.tileWidth = Level.tileHeight = 16;
        // 4097 is 65536 / 16 rounded up, the reciprocal of the 16 px tile size.
        Level.tileWidthReciprocal = Level.tileHeightReciprocal = 65536 / 16 + 1;
        Level.currentLoadingLayerIndex = Level.playLayerIndex = 0;
        canvas.levelCallbackTileGridHeader(6, 6);
        Level.setMapProperty(1, 3, 1);
        Level.setMapProperty(2, 3, 1);
        GameCanvas.player = new GameObject();
        // the enemy's box spans x 32 to 52 on tile column 2, its feet on row 3
        GameObject enemy = new GameObject();
        enemy.setAnimSet(Resources.getAnimSet(7 << 10));
        enemy.setX(42);
        enemy.setY(48);
        enemy.collisionX = 32;
        enemy.collisionWidth = 20;

        canvas.setEnemyAIState(enemy, 33);
        // With 1 in columns 1 and 2 of row 3 and column 1 of row 2 empty, the state is 3; filling
        // that tile changes it to 1.
        assertEquals(3, enemy.ai.getCurrentState());
        Level.setMapProperty(1, 2, 1);
        canvas.setEnemyAIState(enemy, 33);
        assertEquals(1, enemy.ai.getCurrentState());
    }
}
