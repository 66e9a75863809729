package com.belrorix.camerakit.internal;

import java.io.InputStream;

/**
 * The client side of a call's stream: its settings, flow control, messages and cancellation.
 */
public interface LensView {
    void setDeadline(StreamDeadline deadline);

    void describeTo(DiagnosticsBuilder builder);

    void cancel(StreamStatus status);

    void setCompressor(CompressionCodec codec);

    void setDecompressors(DecompressorSet decompressors);

    void setAuthority(String authority);

    void setCompressionEnabled(boolean enabled);

    void request(int numMessages);

    void setInboundLimit(int maxSize);

    void writeMessage(InputStream message);

    void setOutboundLimit(int maxSize);

    void finishWriting();

    void prepare();

    void flush();
}
