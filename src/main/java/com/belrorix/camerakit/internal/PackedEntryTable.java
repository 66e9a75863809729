package com.belrorix.camerakit.internal;

/** Keys and values of a map in one array, each key next to its value. */
public final class PackedEntryTable {
    public final Object[] alternatingKeysAndValues;
    public final int keyOffset;
    public final int size;

    public PackedEntryTable(Object[] alternatingKeysAndValues, int keyOffset, int size) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.keyOffset = keyOffset;
        this.size = size;
    }
}
