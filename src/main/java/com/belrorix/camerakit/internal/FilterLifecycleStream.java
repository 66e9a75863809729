/*
 * Turns the lens states' filter lifecycle stream into signals: only states identical to
 * ArTarget.INSTANCE pass, and each one becomes EmptyBase4.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilterLifecycleStream extends FunctionBase implements ValueProvider {
    public final LensStatesSource lensStates;

    public FilterLifecycleStream(LensStatesSource lensStates) {
        super(0);
        this.lensStates = lensStates;
    }

    @Override
    public final Observable2 invoke() {
        Object value = lensStates.filterLifecycle.getValue();
        // The lifecycle value must be non-null, or the check throws before any stream is built.
        Checks.checkNotNullValue(value, "<get-filterLifecycle>(...)");
        return ((Observable2) value).filter((ItemPredicate) state -> isTarget((ViewModel) state)).map(state -> toSignal((ViewModel) state));
    }

    public static final boolean isTarget(ViewModel state) {
        // Reference comparison, so only that singleton matches, not an equal copy.
        return state == ArTarget.INSTANCE;
    }

    public static final LifecycleSignal toSignal(ViewModel state) {
        return EmptyBase4.INSTANCE;
    }
}
