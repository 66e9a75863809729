/*
 * Lazily walks the source of a FilteringCollection and yields only elements whose predicate result
 * equals matchValue. A matchValue of true keeps matching elements, and false keeps the rest.
 * Example: source [1, 2, 3] with an is-even predicate and matchValue false yields 1, then 3.
 * nextState is a one-element lookahead shared by hasNext and next, so the predicate runs once per
 * source element however often hasNext is called.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;
import unnamed.*;

public final class FilteringIterator implements Iterator, MappedMarker {
    public final FilteringCollection filterSource;

    public final Iterator iterator;
    // -1: not computed yet, 0: exhausted, 1: pendingValue holds the next match
    public int nextState;
    public Object pendingValue;

    public FilteringIterator(FilteringCollection filterSource2) {
        this.filterSource = filterSource2;
        this.iterator = FilteringCollection.sourceOf(filterSource2).iterator();
        this.nextState = -1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            while (true) {
                boolean hasElement = false;
                if (this.iterator.hasNext()) {
                    Object element = this.iterator.next();
                    // The predicate must return a Boolean; a null result fails here with
                    // NullPointerException while unboxing.
                    if (((Boolean) this.filterSource.predicate.invoke(element)).booleanValue() == this.filterSource.matchValue) {
                        this.pendingValue = element;
                        hasElement = true;
                    } else {
                        continue;
                    }
                }
                // Once the source runs out, state 0 persists, so later hasNext calls return false
                // without touching the source again.
                this.nextState = hasElement ? 1 : 0;
                break;
            }
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            while (true) {
                int computedState = 0;
                if (this.iterator.hasNext()) {
                    Object element = this.iterator.next();
                    if (((Boolean) this.filterSource.predicate.invoke(element)).booleanValue() == this.filterSource.matchValue) {
                        this.pendingValue = element;
                        computedState = 1;
                    } else {
                        continue;
                    }
                }
                this.nextState = computedState;
                break;
            }
        }
        // Handing back the cached match resets the state to -1, so the following call advances the
        // source; after exhaustion next throws NoSuchElementException.
        if (this.nextState != 0) {
            Object result = this.pendingValue;
            this.pendingValue = null;
            this.nextState = -1;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
