/*
 * Indexed entry view over an ImmutableEntrySet whose keys and values sit side by side in one
 * array; each get builds a new immutable entry.
 */
package unnamed;

import java.util.AbstractMap;

public class InterleavedEntrySet extends AbstractEntrySet {
    public final ImmutableEntrySet storage;

    @Override
    public Object get(int index) {
        // The index is checked against the entry count, not the array length, which is twice that
        // count.
        LensesUtils.checkElementIndex(index, ImmutableEntrySet.sizeOf(this.storage));
        // keys and values are stored interleaved; the offset tells which slot holds the key
        Object key = ImmutableEntrySet.entriesOf(this.storage)[index * 2 + ImmutableEntrySet.offsetOf(this.storage)];
        // XOR with 1 picks the other slot of the pair: for index 2 and offset 0 the key is at 4
        // and the value at 5.
        Object value = ImmutableEntrySet.entriesOf(this.storage)[index * 2 + (ImmutableEntrySet.offsetOf(this.storage) ^ 1)];
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public int size() {
        return storage.size;
    }

    public InterleavedEntrySet(ImmutableEntrySet storage) {
        this.storage = storage;
    }
}
