/*
 * Starts GameMIDlet in the emulator with no /_bb resource on the classpath. It checks that the
 * MIDlet destroys itself once and leaves its canvas field unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;

public class StartTest {

    @Test
    public void withoutItsKeyTheProtectionEndsTheMidletBeforeAnyGameCanvas() throws Exception {
        assertNull(StartTest.class.getResource("/_bb"));
        Emulator emulator = Emulator.start("unnamed.GameMIDlet");
        emulator.initMIDlet(true);

        // Emulator records each notifyDestroyed. Exactly one is expected, from GameMIDlet, with
        // MIDlet's private destroyed flag set.
        assertEquals(1, emulator.destroyed.size());
        MIDlet midlet = emulator.destroyed.get(0);
        assertEquals("unnamed.GameMIDlet", midlet.getClass().getName());
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        assertTrue(destroyed.getBoolean(midlet));
        Field canvas = midlet.getClass().getDeclaredField("canvas");
        canvas.setAccessible(true);
        assertNull(canvas.get(midlet));
    }
}
