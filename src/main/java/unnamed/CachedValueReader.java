/*
 * Turns a resource into typed observable reads over a shared stream of attribute maps. Each of the
 * seven read methods asks the store's keyMapper for the resource's key. It then maps every
 * Map<String, Object> emitted by store.attributes through a type-specific lookup object that
 * receives the key, the resource and the policy. When the policy is a NullPolicy and no key
 * exists, the stream is cut to its first map; otherwise reads follow every later attributes
 * emission.
 */
package unnamed;

import java.util.Map;

public final class CachedValueReader implements TypedValueReader {
    /**
     * Supplies both the key mapping and the attributes stream that all reads share.
     */
    public final LensSessionStore2 store;
    /**
     * Passed to every lookup object, and checked for NullPolicy to decide whether a read stays
     * live.
     */
    public final DefaultPolicy policy;

    @Override
    public final Observable2<Integer> readInt(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        // A null key is not rejected here; how it is treated is left to the policy and the lookup
        // object.
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        // Example: NullPolicy with a null key gives a stream that completes after one mapped
        // value; any other policy, or a non-null key, keeps mapping each new attributes map.
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new MapValueLookup(keyValue, resource, policy));
    }

    @Override
    public final Observable2<String> readString(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        // Same flow as readInt; the remaining methods differ only in the lookup class and the
        // element type.
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new MapValueReader2(keyValue, resource, policy));
    }

    @Override
    public final Observable2<Boolean> readBoolean(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new BooleanSettingExtractor(keyValue, resource, policy));
    }

    @Override
    public final Observable2<Double> readDouble(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new DoubleAttributeReader(keyValue, resource, policy));
    }

    @Override
    public final Observable2<Long> readLong(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new MapValueReader(keyValue, resource, policy));
    }

    @Override
    public final Observable2<Float> readFloat(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new FloatAttributeReader(keyValue, resource, policy));
    }

    @Override
    public final Observable2<byte[]> readBytes(AccessibleResource resource) {
        LensSessionStore2 store = this.store;
        DefaultPolicy policy = this.policy;
        String keyValue = store.keyMapper.keyFor(resource);
        Observable2<Map<String, Object>> attributes = store.attributes;
        return (policy instanceof NullPolicy && keyValue == null ? attributes.take(1L) : attributes).map(new ByteArraySettingExtractor(keyValue, resource, policy));
    }

    public CachedValueReader(LensSessionStore2 store, DefaultPolicy policy) {
        this.store = store;
        this.policy = policy;
    }
}
