/*
 * Builds an attribute map by copying the base map's data on the first set, then putting keys by
 * identity.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** Builds attribute maps. */
public final class AttributeMapBuilder {
    private final AttributeMap base;
    private Map<AttributeKey<?>, Object> newData;

    public AttributeMapBuilder(AttributeMap base) {
        this.base = base;
    }

    public <T> AttributeMapBuilder set(AttributeKey<T> key, T value) {
        if (newData == null) {
            newData = new IdentityHashMap<>(base.data);
        }
        newData.put(key, value);
        return this;
    }

    public AttributeMap build() {
        // With no set calls, the base map itself is returned and nothing is copied.
        return newData == null ? base : new AttributeMap(newData, (byte) 0);
    }
}
