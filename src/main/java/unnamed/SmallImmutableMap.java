/*
 * Immutable hash map whose keys and values are interleaved in one array as k0, v0, k1, v1, and so
 * on. A separate open-addressed int table maps hash slots to key positions in that array and uses
 * linear probing. fromEntries returns the shared EMPTY map for zero entries and builds no table
 * for one entry, because get compares that single key directly. For more entries it builds the
 * table and rejects null keys or values and duplicate keys.
 */
package unnamed;

import java.util.Arrays;

public final class SmallImmutableMap<K, V> extends ImmutableMap2<K, V> {
    /**
     * EMPTY has no table and no entries, so get always returns null on it.
     */
    public static final ImmutableMap2<Object, Object> EMPTY = new SmallImmutableMap<>(null, new Object[0], 0);
    // Open-addressed table holding the index of each key in keysAndValues, or -1 for a free slot.
    public final transient int[] hashTable;
    /**
     * Key i sits at index 2i and its value at 2i + 1, so index ^ 1 converts a key slot to its
     * value slot.
     */
    public final transient Object[] keysAndValues;
    /**
     * Counts key/value pairs, not array slots, so a map with 3 entries reads indices 0 to 5.
     */
    public final transient int entryCount;

    public static <K, V> SmallImmutableMap<K, V> fromEntries(int entryCount, Object[] entryArray) {
        if (entryCount == 0) {
            return (SmallImmutableMap) EMPTY;
        }
        int tableSize;
        Object value;
        if (entryCount == 1) {
            // A single pair is validated but gets no table, because get compares keysAndValues[0]
            // directly.
            LensesUtils.checkEntryNotNull(entryArray[0], entryArray[1]);
            return new SmallImmutableMap<>(null, entryArray, 1);
        }
        LensesUtils.checkPositionIndex(entryCount, entryArray.length >> 1);
        // The mask below serves as a modulo only if the table size is a power of two.
        tableSize = FixedSet.chooseTableSize(entryCount);
        int[] hashTable = null;
        if (entryCount == 1) {
            LensesUtils.checkEntryNotNull(entryArray[0], entryArray[1]);
        } else {
            int j;
            int mask = tableSize - 1;
            hashTable = new int[tableSize];
            // -1 marks a free slot, since every real key index is zero or greater.
            Arrays.fill(hashTable, -1);
            int i = 0;
            while (i < entryCount) {
                // keyOffset is always 0, so the key is at the even index j and its value at j ^ 1
                // = j + 1.
                int keyOffset = 0;
                j = i * 2;
                Object key = entryArray[j + keyOffset];
                value = entryArray[j + (keyOffset ^ 1)];
                LensesUtils.checkEntryNotNull(key, value);
                int tableIndex = LensesUtils.smearHash(key.hashCode()) & mask;
                while (true) {
                    int existingIndex = hashTable[tableIndex];
                    if (existingIndex == -1) {
                        // Records the key's array index j, not the entry number; i advances only
                        // after a successful insert, so each entry is placed exactly once.
                        hashTable[tableIndex] = j;
                        i++;
                        break;
                    } else if (entryArray[existingIndex].equals(key)) {
                        throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                                + " and " + entryArray[existingIndex] + "=" + entryArray[existingIndex ^ 1]);
                    } else {
                        // Linear probing wraps around through the mask: with 8 slots, mask 7, an
                        // occupied slot 7 moves the probe to slot 0.
                        tableIndex = (tableIndex + 1) & mask;
                    }
                }
            }
        }
        return new SmallImmutableMap<>(hashTable, entryArray, entryCount);
    }

    @Override
    public final V get(Object value) {
        int mask;
        int[] hashTable = this.hashTable;
        Object[] keysAndValues = this.keysAndValues;
        int entryCount = this.entryCount;
        // A null key is never stored, so lookup returns null without hashing.
        if (value == null) {
            return null;
        }
        // A single-entry map has no table, so it is matched by direct comparison.
        if (entryCount == 1) {
            if (keysAndValues[0].equals(value)) {
                return (V) keysAndValues[1];
            }
            return null;
        }
        // Only EMPTY reaches this check with a null table.
        if (hashTable == null) {
            return null;
        }
        mask = hashTable.length - 1;
        int tableIndex = LensesUtils.smearHash(value.hashCode()) & mask;
        while (true) {
            int keyIndex = hashTable[tableIndex];
            // Reaching a free slot ends the probe chain, which means the key is absent.
            if (keyIndex == -1) {
                return null;
            }
            if (keysAndValues[keyIndex].equals(value)) {
                // For example, a key stored at index 4 returns the value at index 5.
                return (V) keysAndValues[keyIndex ^ 1];
            }
            tableIndex = (tableIndex + 1) & mask;
        }
    }

    /**
     * Keeps the passed array itself as the backing store, without making a copy.
     */
    private SmallImmutableMap(int[] hashTable, Object[] keysAndValues, int entryCount) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
