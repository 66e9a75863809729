/*
 * Flushes and then releases an AudioTrack on its own thread; the finally block calls
 * player.h.open() even when flush or release throws.
 */
package unnamed;

import android.media.AudioTrack;

public class AudioTrackReleaseThread extends Thread {
    public final DefaultAudioSink player;
    public final AudioTrack track;

    @Override
    public void run() {
        try {
            track.flush();
            track.release();
        } finally {
            player.h.open();
        }
    }

    public AudioTrackReleaseThread(DefaultAudioSink player, AudioTrack audioTrack) {
        this.player = player;
        this.track = audioTrack;
    }
}
