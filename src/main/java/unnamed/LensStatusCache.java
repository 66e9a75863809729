package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Caches the status listeners of the lenses by key. */
public final class LensStatusCache {
    public final Map<String, Object> listenersByKey = new ConcurrentHashMap<>();
}
