package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/**
 * A gate on a stream: the upstream's items pass while the last value of the flag {@link #gate}
 * is true, and none pass while it is false or before it gives one.
 */
public class SignalGateTransformer implements ObservableComposer {
    public final ObservableBridge gate;
    public final TransformerOptions transformerOptions;

    public SignalGateTransformer(ObservableBridge gate, TransformerOptions transformerOptions) {
        this.gate = gate;
        this.transformerOptions = transformerOptions;
    }

    @Override
    public final PushSource a(final ObservableBridge upstream) {
        return ObservableBridge.from(this.gate.switchMap(
                (RxFunction) open -> Boolean.TRUE.equals(open) ? upstream : Observable2.empty()));
    }
}
