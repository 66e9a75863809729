package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The store of opened contents, by the uri they were opened from; code that changes the map locks it.
 */
public final class CacheStore {
    public final Map<ImageUri, AssetAccessor> contents = new LinkedHashMap<>();
}
