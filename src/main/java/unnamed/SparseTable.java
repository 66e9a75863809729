/*
 * Holder for two ints fixed at construction, five int-keyed SparseArray maps, and a current cache
 * and buffer. The cache and buffer start null and can be reassigned.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTable {
    public final int first;
    public final int second;
    /**
     * Each map starts empty and the fields are final, so callers can fill the maps but never
     * replace them. SparseArray is not synchronized, so use from more than one thread needs
     * outside locking.
     */
    public final SparseArray<PrimaryItem> primaryItems;
    public final SparseArray<SecondaryItem> secondaryItems;
    public final SparseArray<TertiaryItem> tertiaryItems;
    public final SparseArray<SecondaryItem> quaternaryItems;
    public final SparseArray<TertiaryItem> quinaryItems;
    /**
     * Not set in the constructor, so it stays null until assigned.
     */
    public TableCache currentCache;
    public TableBuffer currentBuffer;

    public SparseTable(int i, int i2) {
        this.first = i;
        this.second = i2;
        this.primaryItems = new SparseArray<>();
        this.secondaryItems = new SparseArray<>();
        this.tertiaryItems = new SparseArray<>();
        this.quaternaryItems = new SparseArray<>();
        this.quinaryItems = new SparseArray<>();
    }
}
