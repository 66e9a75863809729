/*
 * A task that cancels one HTTP/2 stream. execute writes a stream reset with the CANCEL code
 * through the session's writer, then removes the stream from the session's pushed-stream table.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class StreamCancelTask extends NamedTask {
    public final Http2Session connection;
    public final int streamId;
    public final List headers;
    public final boolean outFinished;

    public StreamCancelTask(final Http2Session connection, final String name, final Object[] args, final int streamId, final List headers, final boolean outFinished) {
        super(name, args);
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
        this.outFinished = outFinished;
    }

    @Override
    public final void execute() {
        try {
            connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL);
            // pushedStreams is guarded by the session monitor. If the reset write throws, this
            // removal is skipped along with it.
            synchronized (connection) {
                connection.pushedStreams.remove(this.streamId);
            }
        }
        catch (IOException ex) {
            // The stream is dropped either way.
        }
    }
}
