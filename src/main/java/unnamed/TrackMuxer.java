package unnamed;

import android.media.MediaFormat;

/**
 * A muxer that takes each track's format once, then its encoded samples; it tells whether the
 * video and audio tracks have their format yet.
 */
public interface TrackMuxer {
    void writeFormat(MediaFormat format);

    void writeSample(MuxerData sample);

    boolean isVideoReady();

    boolean isAudioReady();
}
