package jg;

import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The engine's sound manager: one MMAPI Player per slot, each started on a channel.
 */
public class MediaManagerImpl {
    /**
     * One Player per slot, filled by allocateMedia and kept until shutdown closes it.
     */
    private final Player[] players;
    /**
     * The Player now playing on each channel, or null. It has as many channels as slots, so a
     * channel must be below the slot count.
     */
    private final Player[] channels;
    private boolean enabled;

    public MediaManagerImpl(JgCanvas canvas, int slots) {
        players = new Player[slots];
        channels = new Player[slots];
        canvas.mediaManager = this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Reads the sound from the resource packs into the slot. A sound that can't be read or played
     * is left out. The last argument is unused.
     */
    public void allocateMedia(int slot, int resourceId, int loopCount, int flag) {
        try {
            byte[] data = Resources.getBytes(resourceId);
            // the entry's pack is still the selected one
            String mime;
            // The low ten bits are the entry index in its pack. A type that is none of the four
            // audio types returns and leaves the slot as it was.
            switch (Resources.resourcePackMetaData[resourceId & 0x3ff]) {
                case Resources.Type.Audio.MIDI:
                    mime = "audio/midi";
                    break;
                case Resources.Type.Audio.WAV:
                    mime = "audio/x-wav";
                    break;
                case Resources.Type.Audio.MP3:
                    mime = "audio/mpeg";
                    break;
                case Resources.Type.Audio.AU:
                    mime = "audio/basic";
                    break;
                default:
                    return;
            }
            Player player = Manager.createPlayer(new ByteArrayInputStream(data), mime);
            // Realized and prefetched here, so startChannel only has to rewind and start.
            player.realize();
            player.prefetch();
            player.setLoopCount(loopCount);
            players[slot] = player;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Plays the slot's sound from its beginning on the channel, in place of what the channel played.
     */
    public void startChannel(int channel, int slot) {
        // Runs before the checks, so even a disabled manager or an empty slot silences the
        // channel.
        stopChannel(channel);
        Player player = players[slot];
        if (!enabled || player == null)
            return;
        try {
            // Rewinds, so a slot's sound always plays from its start.
            player.setMediaTime(0);
            player.start();
            // Recorded only once start has succeeded.
            channels[channel] = player;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Stops the channel's sound; -1 stops all channels.
     */
    public void stopChannel(int channel) {
        for (int i = 0; i < channels.length; i++) {
            if ((channel == -1 || channel == i) && channels[i] != null) {
                try {
                    channels[i].stop();
                } catch (Throwable ignored) {
                }
                // Cleared even when stop threw.
                channels[i] = null;
            }
        }
    }

    public void run() {
    }

    public void shutdown() {
        // Channels stop before their players are closed.
        stopChannel(-1);
        for (int i = 0; i < players.length; i++) {
            if (players[i] != null) {
                players[i].close();
                players[i] = null;
            }
        }
    }
}
