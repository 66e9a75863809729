/*
 * Groups an index, a limit and five SparseArray tables, all created empty by the constructor, with
 * two handler slots that can be changed. SparseArray maps int keys to objects, and these are
 * declared raw, so their element types are not checked.
 */
package com.belrorix.camerakit.internal;

import android.util.SparseArray;

public final class SparseTable {
    public final int index;
    public final int limit;
    public final SparseArray firstEntries;
    public final SparseArray secondEntries;
    public final SparseArray thirdEntries;
    public final SparseArray fourthEntries;
    public final SparseArray fifthEntries;

    /**
     * The constructor does not set the handlers, so both stay null until assigned.
     */
    public OutputHandler outputHandler;
    public InputHandler inputHandler;

    public SparseTable(int index, int limit) {
        this.index = index;
        this.limit = limit;
        this.firstEntries = new SparseArray();
        this.secondEntries = new SparseArray();
        this.thirdEntries = new SparseArray();
        this.fourthEntries = new SparseArray();
        this.fifthEntries = new SparseArray();
    }
}
