/*
 * Maps a Boolean to a stream. True applies a new SignalGateTransformer built from activeSignal to
 * defaultSignal, and false applies the shared FallbackTransformer instance to it instead.
 */
package com.belrorix.camerakit.internal;

public final class BooleanSwitchFunction implements RxFunction {

    public final ObservableBridge defaultSignal;
    public final ObservableBridge activeSignal;

    public BooleanSwitchFunction(ObservableBridge defaultSignal, ObservableBridge activeSignal) {
        this.defaultSignal = defaultSignal;
        this.activeSignal = activeSignal;
    }

    @Override
    public final Object apply(Object obj) {
        // Unboxing a null input throws NullPointerException.
        boolean bool = (Boolean) obj;
        return (bool ? new SignalGateTransformer(activeSignal, TransformerOptions.DEFAULT) : FallbackTransformer.INSTANCE).a(defaultSignal);
    }
}
