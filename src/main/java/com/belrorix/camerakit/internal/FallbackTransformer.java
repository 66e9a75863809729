package com.belrorix.camerakit.internal;

/** The transformer used when no other applies: it hands the upstream on unchanged. */
public enum FallbackTransformer implements ObservableComposer {
    INSTANCE;

    @Override
    public PushSource a(ObservableBridge upstream) {
        return upstream;
    }
}
