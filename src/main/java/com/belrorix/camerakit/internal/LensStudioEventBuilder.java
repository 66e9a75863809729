package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent}. */
public final class LensStudioEventBuilder extends GeneratedMessageBuilder {
    public LensStudioEventBuilder() {
        super(LensStudioEvent.getDefaultInstance());
    }
}
