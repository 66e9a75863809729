/*
 * Read-only Map base: every mutator throws UnsupportedOperationException, and the entry, key and
 * value views are built on first use and then cached. The view builders cast this to
 * SmallImmutableMap and read its keysAndValues array and entryCount, so subclasses that rely on
 * them must be that type. The static of factory rejects null keys or values, packs three pairs
 * alternately into one array and passes it to SmallImmutableMap.fromEntries. Equality, hashing and
 * text output all go through the entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap<K, V> implements Serializable, Map<K, V> {
    /**
     * These caches are transient, so they are not serialized; they are null after deserialization
     * and are rebuilt on the next call.
     */
    public transient FixedSet<Entry<K, V>> entrySetView;
    public transient FixedSet<K> keySetView;
    public transient ImmutableValues<V> valuesView;

    private FixedSet<Entry<K, V>> buildEntrySet() {
        FixedSet<Entry<K, V>> entrySet = this.entrySetView;
        if (entrySet == null) {
            SmallImmutableMap smallImmutableMap = (SmallImmutableMap) this;
            entrySet = new ImmutableEntrySet(smallImmutableMap, smallImmutableMap.keysAndValues, smallImmutableMap.entryCount);
            this.entrySetView = entrySet;
        }
        return entrySet;
    }

    private ImmutableValues<V> buildValues() {
        ImmutableValues<V> immutableValues = this.valuesView;
        if (immutableValues == null) {
            SmallImmutableMap smallImmutableMap = (SmallImmutableMap) this;
            // Starts at offset 1 of the same array that of fills as key, value, key, value; keySet
            // starts its view at offset 0.
            this.valuesView = (ImmutableValues<V>) new ArrayView(smallImmutableMap.keysAndValues, 1, smallImmutableMap.entryCount);
            immutableValues = this.valuesView;
        }
        return immutableValues;
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(Object obj) {
        // A null from get is taken to mean the key is absent; entries made by of never hold null
        // values, so a present key does not read as missing.
        return get(obj) != null;
    }

    @Override
    public boolean containsValue(Object obj) {
        return buildValues().contains(obj);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return buildEntrySet();
    }

    @Override
    public abstract V get(Object key);

    @Override
    public final V getOrDefault(Object obj, V obj2) {
        // Returns the default whenever get returns null.
        V v = get(obj);
        return v != null ? v : obj2;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Collection<V> values() {
        return buildValues();
    }

    public static <K, V> MapBuilder<K, V> builder() {
        return new MapBuilder();
    }

    @Override
    public String toString() {
        int size = size();
        // The size must be non-negative before it sizes the buffer. The multiply by 8L is done in
        // long so it cannot overflow int before the cap; 3 entries give a capacity of 24.
        LensesUtils.checkNonNegative(size, "size");
        // Roughly eight characters per entry, capped at 2^30.
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        boolean first = true;
        // The first flag puts ", " only between entries, giving {k=v, k2=v2}; an empty map gives
        // {}.
        for (Iterator<Entry<K, V>> iterator = entrySet().iterator(); iterator.hasNext();) {
            Entry<K, V> entry = iterator.next();
            if (!first) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = false;
        }
        return builder.append('}').toString();
    }

    public static <K, V> ImmutableMap<K, V> of(K k, V v, K k2, V v2, K k3, V v3) {
        LensesUtils.checkEntryNotNull(k, v);
        LensesUtils.checkEntryNotNull(k2, v2);
        LensesUtils.checkEntryNotNull(k3, v3);
        return SmallImmutableMap.fromEntries(3, new Object[]{k, v, k2, v2, k3, v3});
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            z = true;
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            // Any Map with an equal entry set counts as equal, whatever its class.
            z = entrySet().equals(map.entrySet());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        return LensesUtils.computeSetHash(buildEntrySet());
    }

    @Override
    public Set<K> keySet() {
        FixedSet<K> fixedSet = this.keySetView;
        if (fixedSet == null) {
            SmallImmutableMap smallImmutableMap = (SmallImmutableMap) this;
            fixedSet = new ImmutableKeySet(smallImmutableMap, new ArrayView(smallImmutableMap.keysAndValues, 0, smallImmutableMap.entryCount));
            this.keySetView = fixedSet;
        }
        return fixedSet;
    }
}
