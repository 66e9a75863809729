/*
 * Base for collections that can't be changed through their own methods. Each mutating method of
 * AbstractCollection is made final and throws UnsupportedOperationException, so no subclass can
 * re-enable it. Subclasses supply the iterator, the size and a().
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;
import java.util.Collection;

/** A collection that refuses every change. */
public abstract class ImmutableCollection extends AbstractCollection {
    /** Whether this collection is a view over a larger structure. */
    public abstract boolean a();

    @Override
    public final boolean add(Object e) {
        // It throws whatever the argument is, so removing an element that is absent still throws
        // rather than returning false.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
