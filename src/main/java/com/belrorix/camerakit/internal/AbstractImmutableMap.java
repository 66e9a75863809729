/*
 * Read-only Map base whose reads come from get and whose entry, key and values views are built
 * over the keysAndValues array and size of ArrayImmutableMap, to which this is cast wherever
 * storage or size is needed. Each view is created on first request and cached in a transient
 * field, so after deserialization the fields start null and are rebuilt on next use. Every mutator
 * throws UnsupportedOperationException. equals, hashCode and toString all go through entrySet, so
 * they agree with each other and with other Maps that compare entry sets.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import unnamed.*;

public abstract class AbstractImmutableMap implements Map, Serializable {
    public transient MapEntrySet entrySetView;
    public transient MapKeySet keySetView;
    public transient ArraySliceList valuesView;

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Presence is judged by get returning non-null, so a key whose lookup yields null reads as
        // absent.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        // Shares the cached values view with values(); building it here fills the same field, so a
        // later values() call reuses it.
        ImmutableCollectionBase values = this.valuesView;
        if (values == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            ArraySliceList list = new ArraySliceList(1, map.size, map.keysAndValues);
            values = list;
            this.valuesView = list;
        }
        return values.contains(obj);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        MapEntrySet entries = this.entrySetView;
        if (entries == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            MapEntrySet created = new MapEntrySet(map, map.keysAndValues, map.size);
            entries = created;
            this.entrySetView = created;
        }
        return entries;
    }

    @Override // java.util.Map, java.lang.Object
    public final boolean equals(Object obj) {
        // Equal to a Map of any class whose entry set is equal.
        return this == obj ? true : obj instanceof Map ? entrySet().equals(((Map) obj).entrySet()) : false;
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map, java.lang.Object
    public final int hashCode() {
        // The result is the sum of the entry hashes, so iteration order does not affect it and
        // overflow simply wraps.
        ReadOnlyIterator iterator = (ReadOnlyIterator) entrySet().iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            i += entry != null ? entry.hashCode() : 0;
        }
        return i;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((ArrayImmutableMap) this).size == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        MapKeySet keys = this.keySetView;
        if (keys == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // The keys and values views wrap the same keysAndValues array and differ only in the
            // first argument, 0 here and 1 for values.
            ArraySliceList list = new ArraySliceList(0, map.size, map.keysAndValues);
            MapKeySet created = new MapKeySet(map, list);
            keys = created;
            this.keySetView = created;
        }
        return keys;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map, java.lang.Object
    public final String toString() {
        int size = ((ArrayImmutableMap) this).size;
        CollectionChecks.checkNonNegative("size", size);
        // Starting capacity is 8 chars per entry, capped at 2^30: size 3 gives 24, and any size
        // above 134217728 hits the cap.
        StringBuilder sb = new StringBuilder((int) Math.min(((long) 8) * size, 1073741824L));
        sb.append('{');
        // first suppresses the separator before the opening entry, giving output like {a=1, b=2}.
        boolean first = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) (MapEntrySet) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append((Object) entry.getKey());
            sb.append('=');
            sb.append((Object) entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public final Collection values() {
        ArraySliceList values = this.valuesView;
        if (values == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            ArraySliceList created = new ArraySliceList(1, map.size, map.keysAndValues);
            values = created;
            this.valuesView = created;
        }
        return values;
    }

    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder();
    }
}
