package com.belrorix.camerakit.internal;

/** The builder of {@link LensPageEvent}. */
public final class LensPageEventBuilder extends j04 {
    public LensPageEventBuilder() {
        super(LensPageEvent.getDefaultInstance());
    }
}
