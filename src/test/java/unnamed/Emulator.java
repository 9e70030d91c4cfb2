package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.midlet.MIDlet;

import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

/** MicroEmulator set up the way its headless start sets it up, for the tests. */
public final class Emulator extends Common {

    /** The MIDlets that called notifyDestroyed, in order. */
    final List<MIDlet> destroyed = new ArrayList<>();

    private Emulator() throws Exception {
        // Takes the context Headless builds, since Headless keeps it in a private field.
        super(headlessContext());
    }

    private static EmulatorContext headlessContext() throws Exception {
        Field context = Headless.class.getDeclaredField("context");
        context.setAccessible(true);
        return (EmulatorContext) context.get(new Headless());
    }

    /** The default device with an in-memory record store; args may name a MIDlet class to start. */
    public static Emulator start(String... args) throws Exception {
        Emulator emulator = new Emulator();
        // Records stay in memory, not in files.
        List<String> params = new ArrayList<>(Arrays.asList("--rms", "memory"));
        params.addAll(Arrays.asList(args));
        // The default device description bundled with MicroEmulator.
        emulator.initParams(params, new DeviceEntry("Default device", null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        return emulator;
    }

    /** A GameCanvas on an initialised device, created as GameMIDlet creates it. */
    static GameCanvas gameCanvas() throws Exception {
        start();
        // Every call starts a fresh device.
        return new GameCanvas(new GameMIDlet());
    }

    @Override
    public void notifyDestroyed(MIDletContext context) {
        // Recorded before Common handles the call.
        destroyed.add(MIDletBridge.getCurrentMIDlet());
        super.notifyDestroyed(context);
    }
}
