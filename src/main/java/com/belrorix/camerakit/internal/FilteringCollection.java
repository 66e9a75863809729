/*
 * Filters an iterable lazily, keeping only the fields it needs. Each iterator call builds a new
 * FilteringIterator over this collection, so the source is read only when iterated and again on
 * every iteration.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * The values of a source for which the predicate gives matchValue.
 */
public final class FilteringCollection implements Iterable {
    public final Iterable source;
    public final boolean matchValue;
    public final Function1 predicate;

    public FilteringCollection(Iterable source, boolean matchValue, Function1 predicate) {
        this.source = source;
        this.matchValue = matchValue;
        this.predicate = predicate;
    }

    /**
     * A static accessor that returns the wrapped source unchanged.
     */
    public static Iterable sourceOf(FilteringCollection collection) {
        return collection.source;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
