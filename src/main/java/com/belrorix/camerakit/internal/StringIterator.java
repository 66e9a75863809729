/*
 * Read-only iterator over the items of a StringSource that casts each item to String; remove
 * throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator delegate;

    public StringIterator(StringSource source) {
        this.delegate = StringSource.items(source).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An item that is not a String throws ClassCastException here.
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
