package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/** The builder of {@link CameraEvent}: its static setters write to {@link #instance}. */
public final class CameraEventBuilder extends GeneratedMessageLite.Builder {

    public CameraEventBuilder() {
        super(CameraEvent.getDefaultInstance());
    }
}
