package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns a channel's transports: transport tracks which are in use, listeners hear its events.
 */
public class ListenerOwner {
    public final ActiveSetTracker transport;
    public final Collection<ClosedTransportController> listeners = new CopyOnWriteArrayList<>();

    public ListenerOwner(ActiveSetTracker transport) {
        this.transport = transport;
    }
}
