package com.belrorix.camerakit.internal;

/**
 * A source of iterators over its elements.
 */
public interface IteratorSource extends Iterable {
}
