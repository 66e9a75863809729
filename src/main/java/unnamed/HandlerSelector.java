/*
 * Picks a scheduler for a key and wraps it in a handler result. The key goes through keyMap, and
 * the mapped key selects an entry in the fallbacks map. If nothing matches, the map's first value
 * is used, or NoopHandler when the map is empty. primaryFlag then chooses ProcessingInfo or
 * FallbackHandler, both built from the key, the chosen scheduler and all map values.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HandlerSelector extends AbstractLambda implements TriFunction {

    public final Map keyMap;

    public final HandlerResult selectHandler(NonEmptyString key, boolean primaryFlag, Map<Singletons, ? extends SchedulerHolder2> fallbacks) {

        Object preferredKey = this.keyMap.get(key);
        if (preferredKey == null) {
            // Keys missing from keyMap become UnknownState.INSTANCE2, so a fallbacks entry under
            // that value acts as the default.
            preferredKey = UnknownState.INSTANCE2;
        }

        SchedulerHolder2 fallbackScheduler = fallbacks.get(preferredKey);
        if (fallbackScheduler == null) {

            // Which value counts as first follows the map's iteration order, for example insertion
            // order for a LinkedHashMap.
            Object iterable = fallbacks.values();
            Object first;
            if (iterable instanceof List) {
                first = ((List) iterable).isEmpty() ? null : ((List) iterable).get(0);
            } else {
                Iterator iterator = ((Iterable) iterable).iterator();
                first = iterator.hasNext() ? iterator.next() : null;
            }
            fallbackScheduler = (SchedulerHolder2) first;
            if (fallbackScheduler == null) {
                fallbackScheduler = NoopHandler.INSTANCE;
            }
        }

        SchedulerHolder2 scheduler = fallbackScheduler;
        return primaryFlag ? new ProcessingInfo(key, scheduler, fallbacks.values()) : new FallbackHandler(key, scheduler, fallbacks.values());
    }

    // (key, primaryFlag, fallbacks) -> HandlerResult
    @Override
    public final Object invoke(Object p1, Object  p2, Object  p3) {
        return selectHandler((NonEmptyString) p1, (boolean) p2, (Map) p3);
    }

    public HandlerSelector(Map keyMap) {
        super(3);
        this.keyMap = keyMap;
    }
}
