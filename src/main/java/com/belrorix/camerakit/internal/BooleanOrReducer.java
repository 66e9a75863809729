/*
 * A BiFunction that ORs two Boolean values, rejecting a null argument before either cast.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanOrReducer implements BiFunction {
    @Override
    public final Object apply(Object t, Object t2) {
        Intrinsics.checkNotNull(t, "");
        Intrinsics.checkNotNull(t2, "");
        Boolean second = (Boolean) t2;
        return (Boolean) t || second;
    }
}
