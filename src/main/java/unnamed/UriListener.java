package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the work of each pending URI request by its id, so that a request can be cancelled. */
public final class UriListener {
    public final Map<Object, Disposable> pendingRequests = new ConcurrentHashMap<>();
}
