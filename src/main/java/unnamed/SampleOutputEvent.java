package unnamed;

import android.media.MediaCodec;

/** An encoded sample that a codec has ready in one of its output buffers. */
public final class SampleOutputEvent extends AbstractStopState {
    public final MediaCodecWrapper2 codec;
    public final int index;
    public final MediaCodec.BufferInfo info;

    public SampleOutputEvent(MediaCodecWrapper2 codec, int index, MediaCodec.BufferInfo info) {
        this.codec = codec;
        this.index = index;
        this.info = info;
    }
}
