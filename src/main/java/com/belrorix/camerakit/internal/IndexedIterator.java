/*
 * Read-only iterator that walks the owner's source and passes each element, together with its
 * zero-based position, to the owner's transform. remove is not supported and throws.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import unnamed.BiResultFunction;
import unnamed.IndexedTransformingSequence;

public final class IndexedIterator implements Iterator, ReadOnlyMarker {
    public final Iterator delegate;
    public int index;
    public final IndexedTransformingSequence owner;

    public IndexedIterator(IndexedTransformingSequence owner) {
        this.owner = owner;
        this.delegate = owner.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        BiResultFunction transform = this.owner.transform;
        // The post-increment runs before the check. Once index wraps past Integer.MAX_VALUE it
        // reads negative, and next raises the overflow error instead of passing a negative
        // position to the transform.
        int current = index++;
        if (current < 0) {
            CollectionErrors.throwIndexOverflow();
            throw null;
        }
        return transform.invoke(current, this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
