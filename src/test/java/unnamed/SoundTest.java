/*
 * Checks GameCanvas's sound through MediaManagerImpl. allocateSound fills the player slots from
 * pack 55, playSound starts one slot and stopSound stops it, and an entry that is not audio leaves
 * its slot empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.microedition.media.Player;

import jg.MediaManagerImpl;
import jg.Packs;
import jg.Resources;

import org.junit.Before;
import org.junit.Test;

public class SoundTest {

    private GameCanvas canvas;

    @Before
    public void setUp() throws Exception {
        canvas = Emulator.gameCanvas();
        // The manager is static, so it is cleared before each test.
        GameCanvas.mediaManager = null;
        GameCanvas.soundOn = true;
    }

    /** A one-note MIDI file: format 0, one track. */
    private static byte[] midi() throws IOException {
        // Note on for key 60 at velocity 100, a 96-tick delta, note off, then the end-of-track
        // meta event.
        byte[] track = { 0, (byte) 0x90, 60, 100, 96, (byte) 0x80, 60, 0, 0, (byte) 0xFF, 0x2F, 0 };
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeBytes("MThd");
        out.writeInt(6);
        out.writeShort(0);
        out.writeShort(1);
        // 96 ticks per quarter note, the file's division.
        out.writeShort(96);
        out.writeBytes("MTrk");
        out.writeInt(track.length);
        out.write(track);
        return bytes.toByteArray();
    }

    private static Player[] players() throws Exception {
        // Reads the private slot array to inspect each Player's state.
        Field players = MediaManagerImpl.class.getDeclaredField("players");
        players.setAccessible(true);
        return (Player[]) players.get(GameCanvas.mediaManager);
    }

    @Test
    public void playSoundStartsTheSlotsPlayerAndStopSoundStopsIt() throws Exception {
        byte midi = Resources.Type.Audio.MIDI;
        Packs.write(55, new byte[] { midi, midi, midi, midi, midi }, midi(), midi(), midi(), midi(), midi());
        canvas.allocateSound();

        canvas.playSound(2);
        Player player = players()[2];
        assertEquals(Player.STARTED, player.getState());
        assertEquals(Player.PREFETCHED, players()[1].getState());

        canvas.stopSound();
        // Stopping a started Player returns it to PREFETCHED, so the slot can start again.
        assertEquals(Player.PREFETCHED, player.getState());
    }

    @Test
    public void aSlotWhoseDataIsNotASoundIsLeftOut() throws Exception {
        byte midi = Resources.Type.Audio.MIDI;
        Packs.write(55, new byte[] { midi, midi, Resources.Type.BIN, midi, midi }, midi(), midi(), new byte[] { 1, 2, 3 }, midi(), midi());
        canvas.allocateSound();

        // allocateMedia's switch finds no audio type for the BIN entry and returns, so slot 2
        // stays null. playSound still records 2 as the current sound, and startChannel returns on
        // the null player.
        assertNull(players()[2]);
        canvas.playSound(2);
        assertEquals(2, GameCanvas.currentSound);
    }
}
