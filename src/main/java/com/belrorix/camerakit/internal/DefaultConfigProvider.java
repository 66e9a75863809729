package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultConfigProvider extends Builder {
    public DefaultConfigProvider() {
        super(ConfigDefaults.getDefaultInstance());
    }
}
