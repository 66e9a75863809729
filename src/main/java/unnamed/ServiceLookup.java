/*
 * Callable that, on each call, fetches the entry stored under the given Class in a SessionStore2's
 * values.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ServiceLookup<V> implements Callable {

    public final SessionStore2 registry;
    public final Class type;

    @Override
    public final Object call() {
        return registry.values.get(type);
    }

    public ServiceLookup(SessionStore2 registry, Class type) {
        this.registry = registry;
        this.type = type;
    }
}
