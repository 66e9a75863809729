/*
 * Closeable that closes a wrapped resource and then, if a sink handle was given, closes the sink's
 * own closeable and swaps its consumer for a no-op one.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ClosableResource implements Closeable {
    public final SinkHandle closeAction;
    public final Closeable resource;

    public ClosableResource(Closeable closeable, SinkHandle closeAction) {
        this.resource = closeable;
        this.closeAction = closeAction;
    }

    @Override
    public final void close() throws IOException {
        // If this close throws, the sink steps below are skipped.
        this.resource.close();
        SinkHandle handle = this.closeAction;
        if (handle != null) {
            // The handle must be an AudioFrameSink, or this cast throws ClassCastException.
            AudioFrameSink sink = (AudioFrameSink) handle;
            sink.closeable.close();
            sink.consumer = NoOpConsumer10.INSTANCE;
        }
    }
}
