/*
 * Declares the four callbacks of an asynchronous MediaCodec: codec errors, a free input buffer, a
 * filled output buffer with its BufferInfo, and a new output format.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Hears a MediaCodec's asynchronous callbacks.
 */
public interface CodecCallbackListener {
    void onError(MediaCodec codec, MediaCodec.CodecException e);

    void onInputBufferAvailable(MediaCodec codec, int index);

    void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info);

    void onOutputFormatChanged(MediaCodec codec, MediaFormat format);
}
