package com.belrorix.camerakit.internal;

public final class DefaultSessionProvider extends Builder {
    public DefaultSessionProvider() {
        super(DefaultSessionMessage.getDefaultInstance());
    }
}
