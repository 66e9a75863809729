package com.belrorix.camerakit.internal;

public final class DefaultLensDefaults extends GeneratedMessageBase {
    public DefaultLensDefaults() {
        super(DefaultLensDefaultsMessage.getDefaultInstance());
    }
}
