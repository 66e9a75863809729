/*
 * Immutable set that keeps its elements in order in one array and looks them up in a separate
 * open-addressed table. The lookup probes slot by slot from a smeared hash.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Iterator;

/** An immutable set backed by an open-addressed hash table; elements keep insertion order. */
public final class HashTableSet extends ImmutableSet {
    /**
     * With a null table, contains answers false at once.
     */
    public static final HashTableSet EMPTY = new HashTableSet(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    public HashTableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final boolean contains(Object target) {
        Object[] table = this.table;
        if (target == null || table == null) {
            return false;
        }
        int probe = HashSmearing.smear(target.hashCode());
        while (true) {
            // Masking keeps even a negative or overflowed probe inside the table. The table must
            // hold a null slot, or a search for a missing target loops forever.
            Object candidate = table[probe & this.mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            probe++;
        }
    }

    @Override
    public final Iterator iterator() {
        // Only the first size entries count, so the elements array may be longer than the set.
        return Arrays.asList(this.elements).subList(0, this.size).iterator();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}
