package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/** A collection that refuses every change. */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {
    /** Whether this collection is a view over a larger structure. */
    public abstract boolean isPartialView();

    /** Whether hashCode() is cheap enough to compare before comparing elements. */
    public boolean isHashCodeFast() {
        return false;
    }

    /** Copies the elements into target from offset on and returns the offset after the last. */
    public int copyIntoArray(Object[] target, int offset) {
        for (E element : this) {
            target[offset++] = element;
        }
        return offset;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
