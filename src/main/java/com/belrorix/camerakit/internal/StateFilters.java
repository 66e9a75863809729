/*
 * Turns a state stream into booleans. After StateTransformer, each DefaultAbstractBase state maps
 * to whether it equals TrackedState.INSTANCE, and values of other types are dropped.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class StateFilters {
    public static final MappedObservable asBooleanStream(Observable observable) {
        return observable.compose(new StateTransformer()).ofType(DefaultAbstractBase.class)
                .mapEach(state -> isTrackedState((DefaultAbstractBase) state));
    }

    public static final Boolean isTrackedState(DefaultAbstractBase defaultAbstractBase) {
        return Boolean.valueOf(Intrinsics.areEqual(defaultAbstractBase, TrackedState.INSTANCE));
    }
}
