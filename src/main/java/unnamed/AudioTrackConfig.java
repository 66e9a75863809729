package unnamed;

import android.media.MediaFormat;

import com.belrorix.camerakit.internal.MediaCodecType;

/** The audio track a video writer records: its codec, its format and, if any, its metadata. */
public final class AudioTrackConfig {
    public final MediaCodecType codecType;
    public final MediaFormat format;
    public final TrackMetadata metadata;

    public AudioTrackConfig(MediaCodecType codecType, MediaFormat format, TrackMetadata metadata) {
        this.codecType = codecType;
        this.format = format;
        this.metadata = metadata;
    }
}
