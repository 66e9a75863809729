/*
 * A NamedRunnable, not an exception: execute tells the HTTP/2 session's listener about settings
 * through onSettings. The constructor's pattern and arguments are passed on to NamedRunnable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class ErrorHandlingException extends NamedRunnable {
    public final Http2ReaderTask connection;

    @Override
    public final void execute() {
        Http2Session session = this.connection.connection;
        session.listener.onSettings(session);
    }

    public ErrorHandlingException(Http2ReaderTask connection, String pattern, Object... arguments) {
        super(pattern, arguments);
        this.connection = connection;
    }

}
