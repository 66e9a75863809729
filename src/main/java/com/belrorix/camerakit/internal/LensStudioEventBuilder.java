package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent}. */
public final class LensStudioEventBuilder extends j04 {
    public LensStudioEventBuilder() {
        super(LensStudioEvent.getDefaultInstance());
    }
}
