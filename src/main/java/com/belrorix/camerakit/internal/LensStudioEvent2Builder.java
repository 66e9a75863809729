package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioEvent2}. */
public final class LensStudioEvent2Builder extends j04 {
    public LensStudioEvent2Builder() {
        super(LensStudioEvent2.getDefaultInstance());
    }
}
