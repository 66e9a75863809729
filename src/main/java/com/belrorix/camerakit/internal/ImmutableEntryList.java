/*
 * Read-only list view over a PackedEntryTable that returns each key-value pair as a new immutable
 * Map entry, with size taken from the table.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import unnamed.*;

public final class ImmutableEntryList extends ImmutableListBase {
    public final PackedEntryTable table;
    
    public ImmutableEntryList(PackedEntryTable table) {
        super();
        this.table = table;
    }
    
    @Override
    public final Object get(int index) {
        // Rejects indexes outside 0..size-1 before any array access.
        Preconditions2.checkElementIndex(index, this.table.size);
        PackedEntryTable entries = this.table;
        // Each pair occupies two adjacent slots: keyOffset (0 or 1) picks the key's slot, and
        // keyOffset ^ 1 picks the value's. For example, index 2 with offset 1 reads the key at 5
        // and the value at 4.
        Object key = entries.alternatingKeysAndValues[index * 2 + entries.keyOffset];
        Object value = entries.alternatingKeysAndValues[index * 2 + (entries.keyOffset ^ 1)];
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
    
    @Override
    public final int size() {
        return this.table.size;
    }
}
