package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Holds the encoder format, so the codec can be configured again: on first configure and after a
 * stop when a start is retried.
 */
public final class CodecRecoveryHelper {
    public final MediaFormat format;

    public CodecRecoveryHelper(MediaFormat format) {
        this.format = format;
    }

    public final void prepare(PlatformCodec codec) {
        codec.configure(this.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }
}
