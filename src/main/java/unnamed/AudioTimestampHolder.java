/*
 * Holds an AudioTrack with one AudioTimestamp created with it, plus three frame counters that
 * start at zero for callers to update.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampHolder {

    public final AudioTrack track;
    public final AudioTimestamp timestamp;
    public long playbackStartFrame;
    public long writtenFrames;
    public long lastFrameCount;

    public AudioTimestampHolder(AudioTrack track) {
        this.track = track;
        this.timestamp = new AudioTimestamp();
    }
}
