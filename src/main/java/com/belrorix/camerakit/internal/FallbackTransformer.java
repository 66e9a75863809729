package com.belrorix.camerakit.internal;

public enum FallbackTransformer {
    INSTANCE;
}
