/*
 * Adapts a Collection to IteratorSource by keeping it as an Iterable and returning a new iterator
 * from it on each iterator() call.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionIterable implements IteratorSource {
    public final Iterable iterable;

    public CollectionIterable(Collection collection) {
        this.iterable = collection;
    }

    @Override
    public final Iterator iterator() {
        return this.iterable.iterator();
    }
}
