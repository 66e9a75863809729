/*
 * Read-only list iterator over an UnmodifiableLazyStringList's values, starting at the given
 * index; navigation is forwarded to the underlying iterator and each element is cast to String,
 * while add, remove and set throw UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.ListIterator;
import unnamed.*;

public final class StringListIterator implements ListIterator {

    public ListIterator delegate;

    public StringListIterator(UnmodifiableLazyStringList stringListHolder, int i) {
        // By the List contract, an index below 0 or above the size throws
        // IndexOutOfBoundsException here.
        this.delegate = UnmodifiableLazyStringList.getValues(stringListHolder).listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // The cast throws ClassCastException if an element is not a String.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
