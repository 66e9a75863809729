package com.belrorix.camerakit.internal;

public final class DefaultMessageSource extends GeneratedMessageBase {
    public DefaultMessageSource() {
        super(DefaultRegistry.getDefaultInstance());
    }
}
