package unnamed;

import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Timeout;

/**
 * The HTTP/1.1 side of an exchange: the request body sinks write to its connection's sink, and
 * state tells how far the exchange has come (3 once the request body is written).
 */
public final class Http1Exchange {
    public final BufferedSink sink;
    public int state;

    public Http1Exchange(BufferedSink sink) {
        this.sink = sink;
    }

    /** Hands the body's timeout back: its delegate stops being bound by the deadline it was given. */
    public static void detachTimeout(ForwardingTimeout timeout) {
        Timeout previous = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        previous.clearDeadline();
        previous.clearTimeout();
    }
}
