/*
 * Iterates a SortedArrayMap's entries in ascending key order by forwarding every call to the map's
 * entry-set iterator.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

/** Walks the entries of a sorted map in key order. */
public final class SortedArrayMapEntryIterator implements Iterator {
    private final Iterator delegate;

    public SortedArrayMapEntryIterator(SortedArrayMap map) {
        this.delegate = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        // Removes the last returned entry from the backing map itself.
        delegate.remove();
    }
}
