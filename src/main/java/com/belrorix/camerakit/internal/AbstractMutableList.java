package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** Base of the protobuf copy's lists of this package: each write first checks that the list is still mutable. */
public abstract class AbstractMutableList extends AbstractList implements IntList {
    /** False once the list is frozen; then every write throws. */
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
