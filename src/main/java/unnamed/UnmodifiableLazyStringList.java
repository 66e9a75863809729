/*
 * Reads pass straight to the wrapped list, and no mutators are overridden, so index-based add, set
 * and remove keep AbstractList's UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

/** A read-only view of a {@link LazyStringList}. */
public final class UnmodifiableLazyStringList extends AbstractList<String> implements LazyStringList {
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public java.util.ListIterator<String> listIterator(int index) {
        // Iteration runs through StringListIterator over this view, not the wrapped list's own
        // iterator.
        return new com.belrorix.camerakit.internal.StringListIterator(this, index);
    }

    /** The list this view reads through. */
    public static LazyStringList getValues(UnmodifiableLazyStringList view) {
        return view.list;
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // Already read-only, so the view is its own unmodifiable view and no new wrapper is made.
        return this;
    }
}
