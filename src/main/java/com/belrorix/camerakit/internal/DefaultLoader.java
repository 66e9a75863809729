package com.belrorix.camerakit.internal;

public final class DefaultLoader extends j04 {

    public DefaultLoader() {
        super(PushTokenRegistration.getDefaultInstance());
    }
}
