package com.belrorix.camerakit.internal;

public class SignalGateTransformer {
    public final i86 i86;
    public final TransformerOptions transformerOptions;

    public SignalGateTransformer(i86 i86, TransformerOptions transformerOptions) {
        this.i86 = i86;
        this.transformerOptions = transformerOptions;
    }


}
