/*
 * Turns each signal value into a ValueProvider through the mapper and shares one upstream
 * subscription among all observers. observe switches to the newest provider's stream and drops the
 * previous one. toSource casts each provider's observe result to SingleSource, so providers must
 * return that type.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlowState implements ValueProvider {
    public final ConstantSignal flowState;

    public FlowState(Timer2 signal, Callback2 mapper) {
        this.flowState = signal.map(value -> applyMapper(mapper, value)).share();
    }

    public static final SingleSource toSource(ValueProvider provider) {
        return (SingleSource) provider.observe();
    }

    public static final ValueProvider applyMapper(Callback2 $tmp0, Object value) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ValueProvider) $tmp0.invoke(value);
    }

    @Override
    public final Observable2 observe() {
        return this.flowState.switchMap(value -> toSource((ValueProvider) value));
    }
}
