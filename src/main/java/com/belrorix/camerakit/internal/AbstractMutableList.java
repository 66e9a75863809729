package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.List;

/** Base of the protobuf copy's lists of this package: each write first checks that the list is still mutable. */
public abstract class AbstractMutableList extends AbstractList implements AbstractMutableList.IntList {
    /** False once the list is frozen; then every write throws. */
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** A list of a message field that can be copied with more room. */
    public interface IntList extends List {
        /** A mutable copy with room for {@code capacity} elements. */
        IntList copyWithCapacity(int capacity);
    }
}
