package com.belrorix.camerakit.internal;

public final class DefaultSettingsProvider extends Builder {
    public DefaultSettingsProvider() {
        super(SettingsDefaults.getDefaultInstance());
    }
}
