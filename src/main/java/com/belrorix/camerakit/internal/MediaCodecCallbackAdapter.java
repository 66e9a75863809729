/*
 * Bridges the platform MediaCodec.Callback to a kit listener: each of the four callbacks passes
 * its object arguments through IntrinsicChecks.c with a label, then forwards the same arguments in
 * the same order to the listener given at construction, on whatever thread the codec calls back
 * on.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

public final class MediaCodecCallbackAdapter extends MediaCodec.Callback {
    public final CodecCallbackListener listener;

    /**
     * The constructor takes a CodecEventHandler, which the field holds as a CodecCallbackListener.
     */
    public MediaCodecCallbackAdapter(CodecEventHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        IntrinsicChecks.c(codec, "codec");
        IntrinsicChecks.c(e, "");
        listener.onError(codec, e);
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        IntrinsicChecks.c(codec, "codec");
        // The buffer index is a primitive, so only the codec goes through the check.
        listener.onInputBufferAvailable(codec, index);
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        IntrinsicChecks.c(codec, "codec");
        IntrinsicChecks.c(info, "info");
        listener.onOutputBufferAvailable(codec, index, info);
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        IntrinsicChecks.c(codec, "codec");
        IntrinsicChecks.c(format, "format");
        listener.onOutputFormatChanged(codec, format);
    }
}
