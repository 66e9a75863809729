package com.belrorix.camerakit.internal;

public class SignalGateTransformer {
    public SignalGateTransformer() {
    }

    public SignalGateTransformer(i86 p0, TransformerOptions p1) { // LCTODO
    }


}
