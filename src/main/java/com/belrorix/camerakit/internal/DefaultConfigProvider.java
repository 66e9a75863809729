package com.belrorix.camerakit.internal;

public final class DefaultConfigProvider extends Builder {
    public DefaultConfigProvider() {
        super(ConfigDefaults.getDefaultInstance());
    }
}
