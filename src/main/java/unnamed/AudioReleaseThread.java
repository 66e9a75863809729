/*
 * Once started, releases the given AudioTrack on its own thread instead of the caller's.
 */
package unnamed;

import android.media.AudioTrack;

public class AudioReleaseThread extends Thread {
    public final AudioTrack track;

    public AudioReleaseThread(AudioTrack track) {
        super();
        this.track = track;
    }

    @Override
    public void run() {
        this.track.release();
    }
}
