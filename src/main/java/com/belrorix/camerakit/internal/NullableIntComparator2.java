package com.belrorix.camerakit.internal;

import java.util.Comparator;

/** Orders lenses by their priority, lowest first. */
public final class NullableIntComparator2 implements Comparator {
    @Override
    public int compare(Object l1, Object l2) {
        return Integer.compare(((InternalLens) l1).priority, ((InternalLens) l2).priority);
    }
}
