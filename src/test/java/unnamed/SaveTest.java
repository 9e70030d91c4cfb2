/*
 * Sets a few saved fields on GameCanvas, calls saveData, and compares record 1 of the store named
 * 1, byte for byte, with the expected layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SaveTest {

    @Test
    public void saveDataWritesItsRecordToStoreOne() throws Exception {
        GameCanvas canvas = Emulator.gameCanvas();
        canvas.resetData();
        GameCanvas.firstTime = false;
        GameCanvas.playerNumberOfAttacks = 5;
        GameCanvas.playerDamage = 300;
        GameCanvas.levelOpened = 7;
        GameCanvas.loreAcquired[2] = true;
        GameCanvas.arenaBestKills = 1000;

        canvas.saveData();

        // The save must not raise the errorSave flag.
        assertFalse(GameCanvas.errorSave);
        RecordStore store = RecordStore.openRecordStore("1", false);
        byte[] record = store.getRecord(1);
        store.closeRecordStore();
        assertArrayEquals(new byte[] { 4, 0, 24, 5, 1, 44, 7, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 3, (byte) 232 }, record);
    }
}
