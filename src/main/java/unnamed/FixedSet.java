/*
 * Immutable hash set base whose factories remove duplicates by inserting into an open-addressed
 * table with linear probing. construct returns the shared empty set, a singleton, or a
 * table-backed set sized by chooseTableSize. It starts over with a smaller table when duplicates
 * leave the table over twice the needed size. equals compares hash codes first only when both
 * sides report them as cheap, and asList caches its list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class FixedSet<E> extends ImmutableCollectionBase<E> implements Set<E> {
    /**
     * Filled lazily by asList; being transient, it is null again after deserialization and is
     * rebuilt on the next call.
     */
    public transient ImmutableList<E> cachedAsList;

    /**
     * Only the first n entries are used, and the array is rewritten in place with the unique
     * elements first and the rest nulled, so callers pass a copy they no longer need.
     */
    public static <E> FixedSet<E> construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return (FixedSet<E>) SmallImmutableSet.EMPTY;
            case 1:
                Object onlyElement = elements[0];
                return new SingletonSet(onlyElement);
            default:
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;

                for (int i = 0; i < n; i++) {
                    Object element = LensesUtils.requireAtIndex(elements[i], i);
                    int entryHash = element.hashCode();
                    // The smeared hash picks the slot, while the raw hash is what gets summed into
                    // the set's hash code.
                    int hash = LensesUtils.smearHash(entryHash);

                    while (true) {
                        // Probing always finds a free slot, because chooseTableSize makes the
                        // table larger than n.
                        int index = mask & hash;
                        Object existing = table[index];
                        if (existing == null) {
                            // Unique elements are compacted to the front of elements in first-seen
                            // order.
                            elements[uniques++] = element;
                            table[index] = element;
                            hashCode += entryHash;
                            break;
                        }

                        // A duplicate is dropped without touching the table or the running hash
                        // sum.
                        if (existing.equals(element))
                            break;

                        hash++;
                    }
                }

                // Clears the trailing slots left over from duplicates.
                Arrays.fill(elements, uniques, n, null);

                // If every input was equal, e.g. of("a", "a"), a singleton is returned carrying
                // the already summed hash code.
                if (uniques == 1) {
                    Object singleElement = elements[0];
                    return new SingletonSet(singleElement, hashCode);
                } else {
                    Object[] newTable;
                    // Example: 10 inputs choose a table of 16; if only 2 are unique,
                    // chooseTableSize(2) is 4, below 8, so the set is rebuilt from the compacted
                    // prefix.
                    if (chooseTableSize(uniques) < tableSize / 2) {
                        return construct(uniques, elements);
                    } else {
                        int len = elements.length;
                        // The array is trimmed only when the unique count is below three quarters
                        // of its length: for length 8, 4 + 2 = 6, so 5 uniques trim and 6 keep the
                        // array.
                        boolean shouldResize = uniques < (len >> 1) + (len >> 2);
                        newTable = shouldResize ? Arrays.copyOf(elements, uniques) : elements;
                        return new SmallImmutableSet(newTable, hashCode, table, mask, uniques);
                    }
                }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FixedSet && hasCheapHashCode() && ((FixedSet) other).hasCheapHashCode() && hashCode() != other.hashCode()) {
            return false;
        } else if (other instanceof Set) {
            Set that = (Set) other;
            try {
                // Equal size plus containment proves equality; a set that rejects null or foreign
                // element types counts as not equal.
                return size() == that.size() && containsAll(that);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    // Whether hashCode() is cheap enough to compare before comparing elements.
    public boolean hasCheapHashCode() {
        return false;
    }

    public ImmutableList<E> asList() {
        // The cache is not synchronized, so concurrent callers may each build a list.
        ImmutableList<E> localResult = cachedAsList;

        if (localResult == null) {
            localResult = createAsList();
            cachedAsList = localResult;
        }

        return localResult;
    }

    public ImmutableList<E> createAsList() {
        return ImmutableList.asImmutableList(toArray());
    }

    public static <E> FixedSet<E> of(E element) {
        return new SingletonSet(element);
    }

    public static <E> FixedSet<E> of(E e1, E e2) {
        return construct(2, e1, e2);
    }

    public static <E> FixedSet<E> of(E e1, E e2, E e3, E e4, E e5) {
        return construct(5, e1, e2, e3, e4, e5);
    }

    @SafeVarargs
    public static <E> FixedSet<E> of(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        // The limit leaves room for the six fixed arguments: 2147483641 + 6 = 2147483647, the
        // largest int.
        LensesUtils.checkArgumentWithMessage(others.length <= 2147483641, "the total number of elements must fit in an int");
        int len = 6 + others.length;
        Object[] array = new Object[len];
        array[0] = e1;
        array[1] = e2;
        array[2] = e3;
        array[3] = e4;
        array[4] = e5;
        array[5] = e6;
        System.arraycopy(others, 0, array, 6, others.length);
        return construct(len, array);
    }

    public static <E> FixedSet<E> ofArray(E[] elements) {
        switch (elements.length) {
            case 0:
                return (FixedSet<E>) SmallImmutableSet.EMPTY;
            case 1:
                E single = elements[0];
                return new SingletonSet(single);
            default:
                // The input is cloned because construct rewrites the array it receives.
                return construct(elements.length, (Object[]) elements.clone());
        }
    }

    public static <E> FixedSet<E> copyOf(Collection<? extends E> collection) {
        // An existing FixedSet is returned as is, unless it is sorted or a partial view, in which
        // case its elements are copied.
        if (collection instanceof FixedSet && !(collection instanceof SortedSet)) {
            FixedSet<E> set = (FixedSet) collection;
            if (!set.isPartialView()) {
                return set;
            }
        }

        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    public static int chooseTableSize(int setSize) {
        // Sizes below 2 are treated as 2, so the smallest table is 4.
        setSize = Math.max(setSize, 2);

        if (setSize < 751619276) {
            // Starts at the smallest power of two at or above the size, then doubles until the
            // load is at most 0.7: size 10 gives 16, size 12 gives 32 since 16 × 0.7 = 11.2.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while ((double) tableSize * 0.7D < setSize) {
                tableSize <<= 1;
            }

            return tableSize;
        } else {
            // From 751619276 upward the table is fixed at 1073741824, and sizes of 1073741824 or
            // more are rejected.
            LensesUtils.checkArgumentWithMessage(setSize < 1073741824, "collection too large");
            return 1073741824;
        }
    }

    @Override
    public int hashCode() {
        return LensesUtils.hashCodeOfSet(this);
    }
}
