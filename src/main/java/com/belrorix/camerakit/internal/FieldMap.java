/*
 * Keeps key-value pairs ordered by key. The smallest keys, up to maxArraySize of them, sit in a
 * sorted ArrayList that is searched by binary search, and larger keys go into a TreeMap created on
 * first need. put keeps this split: inserting into a full list pushes its largest entry into the
 * overflow map. equals and hashCode compare the merged contents, so two maps holding the same
 * pairs are equal however those pairs are split.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted map of fields: the first maxArraySize keys live in entryList (sorted), the rest in the
 * overflow maps. Once immutable, its lists and maps are read-only.
 */
public class FieldMap {
    public final int maxArraySize;
    public List<Map.Entry> entryList = new ArrayList<>();
    public Map overflowEntries = Collections.emptyMap();
    public Map overflowEntriesDescending = Collections.emptyMap();
    public boolean immutable;

    public FieldMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public static FieldMap newFieldMap(int arraySize) {
        return new MutableFieldMap(arraySize);
    }

    public final Map.Entry getArrayEntryAt(int index) {
        return this.entryList.get(index);
    }

    public final Iterable getOverflowEntries() {
        return this.overflowEntries.isEmpty() ? Collections.emptySet() : this.overflowEntries.entrySet();
    }

    public final Object put(Object key, Object value) {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
        int low = 0;
        int high = this.entryList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Keys must be mutually Comparable; otherwise this cast or compareTo throws
            // ClassCastException.
            int cmp = ((Comparable) key).compareTo(this.entryList.get(mid).getKey());
            if (cmp == 0) {
                // An existing key keeps its slot, and setValue returns the old value.
                return this.entryList.get(mid).setValue(value);
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // With maxArraySize 2 and keys {1, 3}, putting 5 ends with low 2 and goes to overflow;
        // putting 2 ends with low 1, so 3 moves to overflow and 2 takes index 1.
        if (low >= this.maxArraySize) {
            return overflow().put(key, value);
        }
        if (this.entryList.size() == this.maxArraySize) {
            Map.Entry last = this.entryList.remove(this.maxArraySize - 1);
            overflow().put(last.getKey(), last.getValue());
        }
        this.entryList.add(low, new AbstractMap.SimpleEntry(key, value));
        return null;
    }

    private Map overflow() {
        // The shared empty default is swapped for a TreeMap on first use, together with its
        // descending view; the instanceof check keeps an existing empty TreeMap instead of
        // replacing it.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap map = new TreeMap();
            this.overflowEntries = map;
            this.overflowEntriesDescending = map.descendingMap();
        }
        return this.overflowEntries;
    }

    /**
     * Merging both parts into a fresh TreeMap makes equality independent of where the list and the
     * overflow divide.
     */
    private Map asMap() {
        Map all = new TreeMap();
        for (Map.Entry entry : this.entryList) {
            all.put(entry.getKey(), entry.getValue());
        }
        all.putAll(this.overflowEntries);
        return all;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldMap)) {
            return false;
        }
        return asMap().equals(((FieldMap) o).asMap());
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }
}
