package unnamed;

import com.belrorix.camerakit.internal.*;
import java.net.ProtocolException;

public final class FixedLengthSink implements DataSink {
    public boolean closed;
    public final StreamCodec stream;
    public final ForwardingSink2 timeout;
    public long bytesRemaining;

    @Override
    public final void write(DataBuffer source, long byteCount) {
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            HttpUtil.checkSize(source.size, byteCount);
            if (byteCount > this.bytesRemaining) {
                throw new ProtocolException(StringBuilders.newBuilder("expected ").append(this.bytesRemaining).append(" bytes but received ").append(byteCount).toString());
            }
            this.stream.sink.write(source, byteCount);
            this.bytesRemaining -= byteCount;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public FixedLengthSink(StreamCodec streamCodec, long j) {
        this.stream = streamCodec;
        this.timeout = new ForwardingSink2(streamCodec.sink.timeout());
        this.bytesRemaining = j;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        this.stream.sink.flush();
    }

    @Override
    public final void close() {
        try {
            if (!this.closed) {
                this.closed = true;
                if (this.bytesRemaining <= 0) {
                    StreamCodec.detachTimeout(this.timeout);
                    this.stream.state = 3;
                } else {
                    throw new ProtocolException("unexpected end of stream");
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
