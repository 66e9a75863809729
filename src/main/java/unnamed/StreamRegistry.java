/*
 * Process-wide registry of Loggable objects keyed by their numeric log id, held in a sorted map
 * plus unordered maps for current and waiting items. The static put and remove helpers work on any
 * such map and assert that each id is added once and removed only while present.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class StreamRegistry {

    public static final Logger logger = Logger.getLogger(
        StreamRegistry.class.getName());

    public final ConcurrentNavigableMap<Long, Loggable<Object>> sortedItems;

    public final ConcurrentMap<Long, Loggable<Object>> items;

    public final ConcurrentMap<Long, Loggable<Object>> waitingItems;

    public static final StreamRegistry INSTANCE = new StreamRegistry();

    public StreamRegistry() {
        new ConcurrentSkipListMap<>();
        sortedItems = new ConcurrentSkipListMap<>();
        items = new ConcurrentHashMap<>();
        waitingItems = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    public static <T extends Loggable<?>> void putItem(Map<Long, T> collectionToPut, T t) {
        // The assertion runs only when assertions are enabled; otherwise a duplicate id silently
        // replaces the earlier entry.
        Loggable<?> res = collectionToPut.put(t.getLogId().id, t);
        assert res == null;
    }

    public static <T extends Loggable<?>> void removeItem(Map<Long, T> collectionToRemove, T t) {
        Loggable<?> res = collectionToRemove.remove(Long.valueOf(t.getLogId().id));
        assert res != null;
    }
}
