/*
 * Writes a pack holding one animation set and steps an AnimPlayer through it. It checks that
 * update moves x by each step's offset as the step is entered, and that update stops returning
 * true once the loop count is used up.
 */
package jg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnimationTest {

    @Test
    public void stepsAdvanceByTheirDurationsAndLoopAsTheLoopCountSays() throws Exception {
        // animation 0 plays twice, animation 1 loops until stopped; step 1 lies 10 px right of step 0
        int[] steps = { 0, 0, 0, 0, 0, 0, 10, 0, 1, 0 };
        Packs.write(1, new byte[] { Resources.Type.Javaground.ANIM },
                Packs.animSet(new int[] { 2, -1 }, new int[][] { steps, steps }, new int[][] { {} }, new int[][] { {} }, new int[] { 100, 50 }));
        AnimPlayer player = new AnimPlayer();
        player.setAnimSet(Resources.getAnimSet(1 << 10));

        // Step 0 lasts 100 ms and step 1 lasts 50, so 99 ms stays on step 0 and one more ms enters
        // step 1 at x 10.
        player.setAnimIndex(0);
        assertTrue(player.update(99));
        assertEquals(0, player.getX());
        assertTrue(player.update(1));
        assertEquals(10, player.getX());
        assertTrue(player.update(50));
        assertTrue(player.update(100));
        assertEquals(20, player.getX());
        assertFalse(player.update(50));
        assertFalse(player.update(1000));
        assertEquals(20, player.getX());

        // Animation 1 never ends: each 150 ms update is one full loop that adds 10, so ten updates
        // give 100.
        player.setX(0);
        player.setAnimIndex(1);
        for (int i = 0; i < 10; i++)
            assertTrue(player.update(150));
        assertEquals(100, player.getX());
    }
}
