/*
 * Writes outgoing frames and headers for one stream through its StreamHandler. Each send takes the
 * lock of the handler's state, so frame and header writes are serialized with any other code using
 * that lock.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class StreamWriter implements StreamSink
{
    public final StreamHandler handler;

    public StreamWriter(final StreamHandler handler) {
        this.handler = handler;
    }

    public final void writeFrame(final ByteBuffer frame, final boolean endOfStream, final boolean flush, final int messageCount) {
        final TraceTag token = Tracing.NO_TAG;
        DataBuffer output;
        // A null frame still sends, using the shared empty buffer, so endOfStream or flush can go
        // out without data.
        if (frame == null) {
            output = StreamHandler.EMPTY_BUFFER;
        }
        else {
            output = frame.output;
            // The size is narrowed to int, and only a positive size is reported to onSendingBytes,
            // before the send itself.
            final int n = (int)output.size;
            if (n > 0) {
                StreamHandler.onSendingBytes(this.handler, n);
            }
        }
        try {
            synchronized (this.handler.state.lock) {
                StreamState.sendBuffer(this.handler.state, output, endOfStream, flush);
                final TransportStats m = this.handler.stats;
                // messagesSent grows by messageCount only when it is nonzero; a count of 3 adds 3.
                if (messageCount != 0) {
                    m.messagesSent += (long) messageCount;
                    TimeSource.now();
                }
            }
        }
        finally {
            final TraceTag endToken = Tracing.NO_TAG;
        }
    }

    public final void writeHeaders(final Metadata2 metadata, final byte[] payload) {
        final TraceTag token = Tracing.NO_TAG;
        // The path is a slash plus the full method name, so pkg.Service/Call becomes
        // /pkg.Service/Call; a payload first marks the handler, then appends "?" and the encoded
        // payload.
        String path = "/" + this.handler.method.fullMethodName;
        if (payload != null) {
            StreamHandler.markPayloadInQuery(this.handler);
            path = path + "?" + Codecs.ENCODER.encode(payload);
        }
        try {
            synchronized (this.handler.state.lock) {
                StreamState.sendHeaders(this.handler.state, metadata, path);
            }
        }
        finally {
            final TraceTag endToken = Tracing.NO_TAG;
        }
    }
}
