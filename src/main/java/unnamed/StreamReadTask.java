/*
 * Reads response messages from a stream source and hands each parsed one to the parent's consumer.
 * If the parent has already failed, it only closes the source. Any failure while reading or
 * parsing closes the source and fails the parent with a CANCELLED status carrying the cause.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.InputStream;

public final class StreamReadTask extends ScopedRunnable {
    public final CallDispatcher.Listener parent;
    public final TaskTag sink;
    public final StreamSource streams;

    public StreamReadTask(CallDispatcher.Listener parent, TaskTag sink, StreamSource streams) {
        super(parent.outer.context);
        this.parent = parent;
        this.sink = sink;
        this.streams = streams;
    }

    @Override
    public final void runScoped() {
        TraceImpl traceRead = PerfMarkLoader.impl;
        try {
            if (this.parent.failureStatus != null) {
                StreamUtils.closeQuietly(this.streams);
                return;
            }
            // Loops until next returns null, which marks the end of the messages.
            while (true) {
                InputStream message;
                try {
                    message = this.streams.next();
                    if (message == null) {
                        break;
                    }
                    try {
                        // Parsing uses the response marshaller on the parent's outer descriptor.
                        this.parent.consumer.onMessage(((StreamMarshaller) this.parent.outer.descriptor.responseMarshaller).parse(message));
                    } catch (Throwable throwable) {
                        // A message that fails to parse or be consumed is closed quietly before
                        // the error is rethrown to the outer handler.
                        StreamUtils.closeQuietly(message);
                        throw throwable;
                    }
                    message.close();
                } catch (Throwable throwable) {
                    StreamUtils.closeQuietly(this.streams);
                    // Stops reading entirely after the first failure, so no later message is
                    // delivered.
                    CallDispatcher.Listener.fail(this.parent, ConfigHeader.CANCELLED.withCause(throwable).withDescription("Failed to read message."));
                    return;
                }
            }
        } finally {
            traceRead = PerfMarkLoader.impl;
        }
    }
}
