/*
 * Read-only view of part of a parent list, from offset up to but not including the end index; get
 * shifts the index by offset and reads through the parent, so no elements are copied.
 */
package unnamed;

import java.util.RandomAccess;

public final class WindowedList<E> extends AbstractReadOnlyList<E> implements RandomAccess {
    public int count;
    public final AbstractReadOnlyList<E> parent;
    public final int offset;

    @Override
    public final E get(int i) {
        // Index is checked against count before shifting; for example with offset 2 and end 5,
        // count is 3, get(1) reads parent.get(3) and get(3) fails.
        IndexChecks.checkIndex(i, this.count);
        return this.parent.get(this.offset + i);
    }

    @Override
    public final int size() {
        return this.count;
    }

    public WindowedList(AbstractReadOnlyList<? extends E> abstractReadOnlyList, int i, int i2) {
        this.parent = (AbstractReadOnlyList<E>) abstractReadOnlyList;
        this.offset = i;
        // The range is checked against the parent's size only here, at construction.
        IndexChecks.checkRangeBounds(i, i2, abstractReadOnlyList.size());
        this.count = i2 - this.offset;
    }
}
