/*
 * Task that hands one HTTP/2 stream to the connection's listener through onStream. If the listener
 * throws IOException, the failure is logged at level 4 with the connection name and the stream is
 * closed with PROTOCOL_ERROR.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;

public class ListenerNotifier2 extends NamedTask {

    public final Http2ReaderTask connection;
    public final Http2Stream listener;

    public ListenerNotifier2(Http2ReaderTask connection, String name, Object[] args, Http2Stream listener) {
        super(name, args);
        this.connection = connection;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        try {
            // Reaches the listener through the reader task's connection, so the task depends on
            // that connection being set.
            this.connection.connection.listener.onStream(this.listener);
        } catch (IOException e) {
            Platform.PLATFORM.log(4, TextUtils2.newBuilder("Http2Connection.Listener failure for ").append(this.connection.connection.connectionName).toString(), e);
            try {
                // A second IOException while closing is caught and dropped, so execute never
                // throws IOException.
                this.listener.close(ErrorCode.PROTOCOL_ERROR);
            } catch (IOException e2) {
            }
        }
    }
}
