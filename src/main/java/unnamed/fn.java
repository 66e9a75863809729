/*
 * Wraps an iterator, forwarding only hasNext and next; remove keeps Iterator's default, which
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator that cannot remove.
 */
public final class fn implements Iterator {
    public final Iterator a;

    public fn(Iterator delegate) {
        this.a = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.a.hasNext();
    }

    @Override
    public final Object next() {
        return this.a.next();
    }
}
