/*
 * Tracks a list of pending requests together with a lock object and a map by integer id, which
 * starts empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PendingRequestTracker {

    public final Object lock;

    public final List<PendingRequest> items;

    public Map<Integer, PendingRequest> itemsById;

    public PendingRequestTracker(List<PendingRequest> requests) {
        super();
        this.items = requests;
        // A LinkedHashMap, so iterating the ids follows insertion order.
        this.itemsById = (Map) (new LinkedHashMap());
        this.lock = new Object();
        // Every request is checked during construction, and only requests with no dependencies let
        // construction finish.
        Iterator iterator = ((Iterable) requests).iterator();

        while (iterator.hasNext()) {
            PendingRequest item = (PendingRequest) iterator.next();
            Iterator dependencies = item.dependencies.iterator();
            // any dependency of a request ends construction with a NullPointerException
            if (dependencies.hasNext()) {
                dependencies.next();
                throw null;
            }
        }

    }


}
