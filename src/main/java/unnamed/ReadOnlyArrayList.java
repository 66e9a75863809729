/*
 * Read-only Collection view over an array: queries read the array directly, every mutator throws
 * UnsupportedOperationException whatever its argument, and iteration goes through an array
 * iterator. The constructor keeps the given array without copying it, so later writes to that
 * array show through. toArray returns a copy unless copyArray is true and the array's runtime
 * class is exactly Object[].
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyArrayList<T> implements Collection<T>, MappedMarker {
    public final T[] elements;
    /**
     * Read only by toArray().
     */
    public final boolean copyArray;

    public ReadOnlyArrayList(T[] elements, boolean copyArray) {
        this.elements = elements;
        this.copyArray = copyArray;
    }

    @Override
    public final boolean add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // A linear scan of the array, so the cost grows with its length.
        return kotlin.collections.ArraysKt.contains((Object[]) elements, obj);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        // An empty argument gives true; otherwise each element is searched in turn, stopping at
        // the first one not found.
        if (!collection.isEmpty()) {
            for (Object obj : collection) {
                if (!kotlin.collections.ArraysKt.contains((Object[]) elements, obj)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when the array has length 0.
        return elements.length == 0;
    }

    @Override
    public final Iterator<T> iterator() {
        return new ArrayIterator<>(elements);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return elements.length;
    }

    @Override
    public final Object[] toArray() {
        Object[] array = this.elements;
        // For a String[] array the class check fails and a new Object[] copy is returned even with
        // copyArray true; an Object[] array with copyArray true is returned as is, so writes to
        // the result change this collection.
        return !copyArray || !Objects2.areEqual(array.getClass(), Object[].class) ? Arrays.copyOf(array, array.length, Object[].class) : array;
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        // The result's type and size follow the given array through Kotlin's collection-to-array
        // helper.
        return (T[]) kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
