/*
 * Combines two boxed Boolean arguments with logical OR after null checks.
 */
package com.belrorix.camerakit.internal;

public final class BooleanOrCombiner2 implements dz {
    @Override
    public final Object apply(Object first, Object second) {
        IntrinsicChecks.a(first, "");
        IntrinsicChecks.a(second, "");
        // The || short-circuits, so second is unboxed only when first is false.
        return (Boolean) first || (Boolean) second;
    }
}
