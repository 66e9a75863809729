/*
 * A shared sink whose streams discard every byte, whatever the target.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;

/** Drops whatever is written to it. */
public final class NullStreamSink implements StreamSink {
    public static final NullStreamSink INSTANCE = new NullStreamSink();

    private NullStreamSink() {
    }

    @Override
    public final OutputStream openOutputStream(StreamTarget target) {
        // OutputStream.nullOutputStream gives a new stream on each call; writes throw only after
        // that stream is closed.
        return OutputStream.nullOutputStream();
    }

    @Override
    public final String getName() {
        return "null";
    }
}
