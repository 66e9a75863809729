package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent6}. */
public final class LensStudioEvent6Builder extends j04 {
    public LensStudioEvent6Builder() {
        super(LensStudioEvent6.getDefaultInstance());
    }
}
