package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent7}. */
public final class LensStudioEvent7Builder extends GeneratedMessageBuilder {
    public LensStudioEvent7Builder() {
        super(LensStudioEvent7.getDefaultInstance());
    }
}
