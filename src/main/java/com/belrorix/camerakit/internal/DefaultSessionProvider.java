package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultSessionProvider extends Builder {
    public DefaultSessionProvider() {
        super(DefaultSessionMessage.getDefaultInstance());
    }
}
