/*
 * BiFunction that rejects null for either argument and otherwise wraps both values, in order, in a
 * new FloatPair.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PairCreator implements BiFunction {
    public PairCreator() {
        // Reading the field makes sure PairCreatorHost is initialized.
        int state = PairCreatorHost.state;
    }

    @Override public final Object apply(Object a, Object b) {
        int state = PairCreatorHost.state;
        Intrinsics2.checkValueNotNull(a, "");
        Intrinsics2.checkValueNotNull(b, "");
        return new FloatPair(a, b);
    }
}
