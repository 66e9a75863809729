/*
 * Walks a set's CompactHashTable in link order, starting at head and following nextIndices, while
 * iRemaining caps the walk at the size seen at creation. Each call compares the table's modCount
 * with a saved copy and fails fast on outside changes. remove deletes the last returned entry
 * through removeEntry and re-saves modCount, so the iterator's own removals never trip that check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class HashIterator implements Iterator<Object> {
    public int iModCount;
    public final AbstractTypedSet iOrderedSet;
    public int iPos;
    public int iPrevious;
    public int iRemaining;

    public HashIterator(AbstractTypedSet orderedSet) {
        super();
        this.iPrevious = -1;
        this.iOrderedSet = orderedSet;
        this.iPos = orderedSet.backing.head;
        this.iModCount = orderedSet.backing.modCount;
        this.iRemaining = orderedSet.backing.size;
    }

    @Override
    public boolean hasNext() {
        if(this.iOrderedSet.backing.modCount != this.iModCount) {
            throw new ConcurrentModificationException();
        }

        // -2 marks the end of the linked entries
        return this.iPos != -2 && this.iRemaining > 0;
    }

    @Override
    public Object next() {
        if(this.hasNext()) {
            Object result = this.iOrderedSet.elementAt(this.iPos);
            this.iPrevious = this.iPos;
            this.iPos = this.iOrderedSet.backing.nextIndices[this.iPos];
            --this.iRemaining;
            return result;
        }

        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        if(this.iOrderedSet.backing.modCount != this.iModCount) {
            throw new ConcurrentModificationException();
        }

        // An iPrevious of -1 means there is nothing to remove: either next has not been called
        // yet, or a remove just reset it below.
        LensesUtils.requireStateWithMessage(this.iPrevious != -1, "no calls to next() since the last call to remove()");
        CompactHashTable table = this.iOrderedSet.backing;
        // The slot's key and value are hashed before removal, while the slot still holds them.
        table.removeEntry(this.iPrevious, LensesUtils.hashNullable(table.keys[this.iPrevious]), LensesUtils.hashNullable(this.iOrderedSet.backing.values[this.iPrevious]));
        // the last entry was moved into the removed slot
        if(this.iPos == this.iOrderedSet.backing.size) {
            this.iPos = this.iPrevious;
        }

        this.iPrevious = -1;
        this.iModCount = this.iOrderedSet.backing.modCount;
    }
}
