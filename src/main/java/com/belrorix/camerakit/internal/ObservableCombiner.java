/*
 * Joins two observables with combineLatest, combining their latest values through
 * PairCombiner.INSTANCE after both sources pass requireArgument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ObservableCombiner {
    public static Observable2 combineLatest(
            Observable2 source1,
            Observable2 source2) {
        Intrinsics2.requireArgument(source1, "source1");
        Intrinsics2.requireArgument(source2, "source2");
        return Observable2.combineLatest(source1, source2, PairCombiner.INSTANCE);
    }
}
