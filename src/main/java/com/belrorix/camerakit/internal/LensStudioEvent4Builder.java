package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent4}. */
public final class LensStudioEvent4Builder extends GeneratedMessageBuilder {
    public LensStudioEvent4Builder() {
        super(LensStudioEvent4.getDefaultInstance());
    }
}
