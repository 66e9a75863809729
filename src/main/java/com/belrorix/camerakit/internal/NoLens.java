package com.belrorix.camerakit.internal;

public enum NoLens {
    INSTANCE;
}
