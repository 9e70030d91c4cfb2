package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AiScriptTest {

    @Test
    public void theHighestRaisedConditionWithATransitionMovesTheState() {
        AiScript ai = new AiScript();
        assertEquals(-1, ai.update());

        byte[][] table = new byte[3][16];
        table[0][1] = 1;
        table[0][3] = 2;
        table[2][4] = 1;
        ai.setAITable(table);
        ai.setCondition(1);
        ai.setCondition(3);
        ai.setCondition(9);
        assertEquals(2, ai.update());
        assertEquals(2, ai.getCurrentState());

        // conditions last one update, and a zero entry is no transition
        assertEquals(-1, ai.update());
        ai.setCondition(3);
        assertEquals(-1, ai.update());
        ai.setCondition(4);
        assertEquals(1, ai.update());
    }
}
