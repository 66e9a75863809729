/*
 * Mutable map entry that holds a comparable key and a value for a SmallSortedMap owner. Entries
 * order by key. equals and hashCode follow the Map.Entry rules, so an entry can equal any
 * Map.Entry with equal key and value.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class SimpleMapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap owner;
    public final Comparable key;
    public Object value;

    public SimpleMapEntry(SmallSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Needs a SimpleMapEntry argument and a non-null key on this entry, or the cast or call
        // throws.
        return this.key.compareTo(((SimpleMapEntry)other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof Map.Entry)) {
            return false;
        }
        Comparable key = this.key;
        Object otherKey = ((Map.Entry)other).getKey();
        // Null-safe comparison: a null key matches only a null key, and the same holds for values.
        if((key == null ? otherKey == null : key.equals(otherKey))) {
            Object value = this.value;
            Object otherValue = ((Map.Entry)other).getValue();
            return (value == null ? otherValue == null : value.equals(otherValue));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        Comparable key = this.key;
        int keyHash = key == null ? 0 : key.hashCode();
        Object value = this.value;
        if(value != null) {
            valueHash = value.hashCode();
        }
        // Key hash XOR value hash, with null counted as 0. For example, key hash 6 and value hash
        // 3 give 6 ^ 3 = 5.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // owner.a() runs before the value changes, even when the new value equals the old one.
        this.owner.a();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
