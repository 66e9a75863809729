package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

/**
 * Base of the media encoders: the codec and the logger they report to.
 */
public abstract class EncoderBase {
    public final Logger logger;
    public final MediaCodec codec;

    public EncoderBase(Logger logger, MediaCodec codec) {
        this.logger = logger;
        this.codec = codec;
    }

    public interface Logger {
        void log(String message, Object... args);
    }
}
