package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensEventMessageProvider extends j04 {

    public LensEventMessageProvider() {
        super(LensEventMessage.DEFAULT_INSTANCE);
    }
}
