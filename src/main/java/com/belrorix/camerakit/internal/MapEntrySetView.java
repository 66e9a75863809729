/*
 * Set view of a SortedArrayMap's entries that reads and writes through to the map; size, clear and
 * iteration all delegate to it.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySetView extends AbstractSet {
    public final SortedArrayMap backingMap;

    public MapEntrySetView(SortedArrayMap backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry whose key already maps to an equal value is a no-op that returns false;
        // otherwise putComparable writes it, so keys must be Comparable.
        if (contains(entry)) {
            return false;
        }
        this.backingMap.putComparable((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.backingMap.get(entry.getKey());
        Object value = entry.getValue();
        // A match is either the same reference, both null included, or an equal non-null stored
        // value.
        if (current != value) {
            return current != null && current.equals(value);
        } else {
            return true;
        }
    }

    @Override
    public Iterator iterator() {
        return new SortedArrayMapEntryIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes only when both the key and the value match.
        if (!contains(entry)) {
            return false;
        }
        this.backingMap.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
