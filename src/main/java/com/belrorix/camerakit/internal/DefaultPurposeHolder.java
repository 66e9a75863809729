package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessorsOutputFrom;

import unnamed.ResultSupplier;

/** Defaults of the image outputs: the provider that timestamps each written frame. */
public final class DefaultPurposeHolder {
    /** Stamps a written frame with the current {@link System#nanoTime()}. */
    public static final ResultSupplier<Object> FRAME_TIMESTAMP_PROVIDER = ImageProcessorsOutputFrom.INSTANCE;

    private DefaultPurposeHolder() {
    }
}
