package com.belrorix.camerakit.internal;

import java.util.Iterator;

/**
 * The values of a source mapped by a transform that also gets each value's index.
 */
public final class IndexedMappingSequence implements Iterable {
    public final Iterable source;
    public final IndexedTransform transform;

    public IndexedMappingSequence(Iterable source, IndexedTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    public static Iterable getSource(IndexedMappingSequence sequence) {
        return sequence.source;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
