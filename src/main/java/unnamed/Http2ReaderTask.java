/*
 * Runs the read loop of one multiplexed connection. It checks the opening handshake, then reads
 * frames until the reader reports that none remain, with this task handed to the reader as
 * callback. However the loop ends, the connection is closed with error codes chosen by that
 * outcome, and the reader is closed afterwards.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.logging.Level;

public class Http2ReaderTask extends NamedTask implements ReaderCallback {
    public final MultiplexedConnection connection;
    public final FrameReader reader;

    public Http2ReaderTask(MultiplexedConnection connection, FrameReader reader) {
        super("OkHttp %s", connection.name);
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final void execute() {
        try {
            // INTERNAL_ERROR is kept only when something other than an IOException escapes the
            // loop.
            StreamErrorCode connectionErrorCode = StreamErrorCode.INTERNAL_ERROR;
            StreamErrorCode streamErrorCode = StreamErrorCode.INTERNAL_ERROR;
            try {
                FrameReader reader = this.reader;
                // A client expects a SETTINGS frame first, while a server reads the fixed
                // connection preface bytes and compares them.
                if (reader.client) {
                    if (!reader.nextFrame(true, this)) {
                        Http2Protocol.fail("Required SETTINGS preface not received");
                        throw null;
                    }
                } else {
                    ByteSequence connectionPreface = reader.source.readByteString(Http2Protocol.CONNECTION_PREFACE.size());
                    if (FrameReader.logger.isLoggable(Level.FINE)) {
                        FrameReader.logger.fine(HttpUtil.format("<< CONNECTION %s", new Object[]{connectionPreface.hex()}));
                    }
                    if (!Http2Protocol.CONNECTION_PREFACE.equals(connectionPreface)) {
                        Http2Protocol.fail("Expected a connection header but was %s", connectionPreface.utf8());
                        throw null;
                    }
                }
                while (this.reader.nextFrame(false, this)) {
                }
                // A clean end closes the connection with NO_ERROR but cancels any open streams.
                connectionErrorCode = StreamErrorCode.NO_ERROR;
                streamErrorCode = StreamErrorCode.CANCEL;
            } catch (IOException e) {
                connectionErrorCode = StreamErrorCode.PROTOCOL_ERROR;
                streamErrorCode = StreamErrorCode.PROTOCOL_ERROR;
            } finally {
                try {
                    // An IOException from close is swallowed so that the reader below still gets
                    // closed.
                    this.connection.close(connectionErrorCode, streamErrorCode);
                } catch (IOException ignored) {
                }
                HttpUtil.closeQuietly(this.reader);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
