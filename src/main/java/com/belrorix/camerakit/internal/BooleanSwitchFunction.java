package com.belrorix.camerakit.internal;

public final class BooleanSwitchFunction implements RxFunction {

    public final i86 defaultSignal;
    public final i86 activeSignal;

    public BooleanSwitchFunction(i86 defaultSignal, i86 activeSignal) {
        this.defaultSignal = defaultSignal;
        this.activeSignal = activeSignal;
    }

    @Override
    public final Object apply(Object obj) {
        boolean bool = (Boolean) obj;
        return (bool ? new SignalGateTransformer(activeSignal, TransformerOptions.DEFAULT) : FallbackTransformer.INSTANCE).a(defaultSignal);
    }
}
