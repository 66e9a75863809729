/*
 * Adds nothing to EncoderBase; it only passes the logger and codec up.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

/**
 * A media encoder.
 */
public abstract class Encoder extends EncoderBase {
    public Encoder(Logger logger, MediaCodec codec) {
        super(logger, codec);
    }
}
