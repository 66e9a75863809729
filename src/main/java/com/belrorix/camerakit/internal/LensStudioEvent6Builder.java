package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent6}. */
public final class LensStudioEvent6Builder extends GeneratedMessageBuilder {
    public LensStudioEvent6Builder() {
        super(LensStudioEvent6.getDefaultInstance());
    }
}
