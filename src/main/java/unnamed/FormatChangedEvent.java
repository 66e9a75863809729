package unnamed;

import android.media.MediaFormat;

/** The new output format that a codec reports before its first encoded sample. */
public final class FormatChangedEvent extends AbstractStopState {
    public final MediaCodecWrapper2 codec;
    public final MediaFormat format;

    public FormatChangedEvent(MediaCodecWrapper2 codec, MediaFormat format) {
        this.codec = codec;
        this.format = format;
    }
}
