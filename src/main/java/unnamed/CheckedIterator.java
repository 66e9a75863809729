/*
 * Iterator wrapper that forwards every call and refuses remove until next has returned at least
 * once.
 */
package unnamed;

import java.util.Iterator;

public class CheckedIterator implements Iterator {

    /**
     * True until {@link #next()} has been called for the first time.
     */
    public boolean canRemove;
    public final Iterator iterator;

    @Override
    public void remove() {
        // Fails through requireStateWithMessage while next has not been called; otherwise the
        // wrapped iterator removes.
        LensesUtils.requireStateWithMessage(!this.canRemove, "no calls to next() since the last call to remove()");
        this.iterator.remove();
    }

    public CheckedIterator(Iterator iterator) {
        this.iterator = iterator;
        this.canRemove = true;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        Object next = this.iterator.next();
        this.canRemove = false;
        return next;
    }
}
