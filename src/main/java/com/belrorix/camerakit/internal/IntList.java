package com.belrorix.camerakit.internal;

import java.util.List;

/** A list of a message field that can be copied with more room. */
public interface IntList extends List {
    /** A mutable copy with room for {@code capacity} elements. */
    IntList copyWithCapacity(int capacity);
}
