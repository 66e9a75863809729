package com.belrorix.camerakit.internal;

public final class LensEventMessageProvider extends j04 {

    public LensEventMessageProvider() {
        super(LensEvent.getDefaultInstance());
    }
}
