package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent2}. */
public final class LensStudioEvent2Builder extends GeneratedMessageBuilder {
    public LensStudioEvent2Builder() {
        super(LensStudioEvent2.getDefaultInstance());
    }
}
