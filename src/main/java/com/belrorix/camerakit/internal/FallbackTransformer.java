package com.belrorix.camerakit.internal;

/** The transformer used when no other applies: it hands the upstream on unchanged. */
public enum FallbackTransformer implements pg6 {
    INSTANCE;

    @Override
    public ff6 a(i86 upstream) {
        return upstream;
    }
}
