/*
 * Pairs each ComponentGraph with an entry looked up in a shared ConcurrentHashMap keyed by that
 * graph, and wraps both in an ObserverBinder.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MapLookupFunction extends AbstractLambda implements ResultFunction {
    public final ConcurrentHashMap cache;
    public final MediaComponent factory;

    public MapLookupFunction(ConcurrentHashMap cache, MediaComponent factory) {
        super(1);
        this.cache = cache;
        this.factory = factory;
    }

    @Override
    public final Object apply(Object o) {
        ComponentGraph cameraComponent = (ComponentGraph) o;

        // The map is held across calls, so applying the same graph twice goes through the same
        // cache key.
        return new ObserverBinder(cameraComponent, (ComponentEntry) CollectionUtils.getOrCreate(cache, cameraComponent));
    }
}
