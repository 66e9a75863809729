/*
 * Immutable sets built from arrays. construct drops duplicates with an open-addressing table and
 * returns an empty, single-element or hash-table set, depending on how many unique elements
 * remain. copyOf returns a given ImmutableSet itself when its a() is false, and otherwise copies
 * the elements through construct. equals checks size and containment, after a quick hash-code
 * rejection when both sides are HashTableSets, and hashCode sums the element hashes.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int defaultSize = 0;

    public transient ElementListView elementList;

    /**
     * construct rewrites the first count entries of elements in place, packing the unique ones to
     * the front and nulling the rest, so callers pass an array they own; count 0 yields
     * HashTableSet.EMPTY and count 1 wraps elements[0] directly.
     */
    public static ImmutableSet construct(int count, Object... elements) {
        ImmutableSet immutableSet;
        if (count != 0) {
            if (count != 1) {
                // The table size is a power of two, so the mask selects a slot; for example, five
                // elements give a table of 8 and a mask of 7.
                int tableSize = chooseTableSize(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniqueCount = 0;
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element != null) {
                        int hashCode = element.hashCode();
                        int probe = HashSmearing.smear(hashCode);
                        // Open addressing: duplicates are dropped, unique elements are compacted to the front.
                        while (true) {
                            int slot = probe & mask;
                            Object existing = table[slot];
                            if (existing == null) {
                                // uniqueCount never exceeds index, so this write never overwrites
                                // an entry still to be read.
                                elements[uniqueCount] = element;
                                table[slot] = element;
                                // hashSum adds only the hashes of unique elements, which gives the
                                // same total that hashCode() later computes for the finished set.
                                hashSum += hashCode;
                                uniqueCount++;
                                break;
                            } else if (existing.equals(element)) {
                                break;
                            } else {
                                // Linear probing: a collision with an unequal element tries the
                                // next slot, wrapping around through the mask.
                                probe++;
                            }
                        }
                    } else {
                        // A null element aborts the build after earlier entries of elements may
                        // already have been rewritten.
                        throw new NullPointerException(Messages.join("at index ", index));
                    }
                }
                Arrays.fill(elements, uniqueCount, count, (Object) null);
                // If every element equals the first, as in construct(3, a, a, a), a single-element
                // set is returned, reusing hashSum.
                if (uniqueCount == 1) {
                    return new SingleElementSet(hashSum, elements[0]);
                }
                boolean shrink = true;
                // Heavy duplication triggers a rebuild with a smaller table: 10 inputs get a
                // 16-slot table, and if only 2 are unique, their 4-slot size is below 8, so
                // construct runs again on the packed prefix.
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return construct(uniqueCount, elements);
                }
                int length = elements.length;
                // The array is trimmed unless the unique elements fill at least three quarters of
                // it; an array of length 8 is kept only with 6 or more unique elements.
                if (uniqueCount >= (length >> 1) + (length >> 2)) {
                    shrink = false;
                }
                if (shrink) {
                    elements = Arrays.copyOf(elements, uniqueCount);
                }
                return new HashTableSet(elements, hashSum, table, mask, uniqueCount);
            }
            immutableSet = new SingleElementSet(elements[0]);
        } else {
            immutableSet = HashTableSet.EMPTY;
        }
        return immutableSet;
    }

    public static ImmutableSet of(Object first, Object second) {
        return construct(2, first, second);
    }

    public static ImmutableSet copyOf(Collection collection) {
        // Sorted sets and collections that are not ImmutableSets are copied; an ImmutableSet is
        // returned as is only when its a() is false.
        if (!(collection instanceof ImmutableSet) || (collection instanceof SortedSet)) {
            Object[] array = collection.toArray();
            return construct(array.length, array);
        }
        ImmutableSet immutableSet = (ImmutableSet) collection;
        if (!immutableSet.a()) {
            return immutableSet;
        }
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    /**
     * Returns the smallest power of two whose 0.7 fraction reaches count, with a minimum count of
     * 2. For example, count 6 gives 16, since 8 * 0.7 = 5.6 is below 6. Counts from 751619276
     * upward return 1073741824, and counts from 1073741824 upward fail Checks.check.
     */
    public static int chooseTableSize(int count) {
        int max = Math.max(count, 2);
        boolean withinLimit = true;
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (highestOneBit * 0.7d < max) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        if (max >= 1073741824) {
            withinLimit = false;
        }
        Checks.check("collection too large", withinLimit);
        return 1073741824;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two HashTableSets with different hash codes cannot be equal, so the size and containment
        // scan is skipped.
        if ((obj instanceof ImmutableSet) && isRegularImmutable() && ((ImmutableSet) obj).isRegularImmutable() && hashCode() != obj.hashCode()) {
            return false;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal sizes plus containsAll means equal contents, because neither set holds
                    // duplicates.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // Incomparable elements mean the sets differ.
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public int hashCode() {
        Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // The double complement leaves the sum unchanged; the addition wraps on overflow,
            // which matches the Set contract that a hash code is the sum of the element hashes.
            hash = ~(~(hash + (next != null ? next.hashCode() : 0)));
        }
        return hash;
    }

    public boolean isRegularImmutable() {
        return this instanceof HashTableSet;
    }
}
