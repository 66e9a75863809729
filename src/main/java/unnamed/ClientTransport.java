package unnamed;

import java.util.concurrent.Executor;

public interface ClientTransport {
    /** Pings the peer; the callback hears the answer on the executor. */
    void addListener(TransportHolder callback, Executor executor);

    /** Shuts the transport down at once with this status. */
    void send(ConfigHeader status);
}
