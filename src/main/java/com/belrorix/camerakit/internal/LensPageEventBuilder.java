package com.belrorix.camerakit.internal;

/** The builder of {@link LensPageEvent}. */
public final class LensPageEventBuilder extends GeneratedMessageBuilder {
    public LensPageEventBuilder() {
        super(LensPageEvent.getDefaultInstance());
    }
}
