package com.belrorix.camerakit.internal;

public final class AppSessionEventBuilder extends j04 {
    public AppSessionEventBuilder() {
        super(AppSessionEvent.getDefaultInstance());
    }
}
