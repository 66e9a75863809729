package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultSettingsProvider extends Builder {
    public DefaultSettingsProvider() {
        super(SettingsDefaults.getDefaultInstance());
    }
}
