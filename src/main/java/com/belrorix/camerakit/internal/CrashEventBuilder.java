package com.belrorix.camerakit.internal;

/** The builder of {@link CrashEvent}. */
public final class CrashEventBuilder extends j04 {
    public CrashEventBuilder() {
        super(CrashEvent.getDefaultInstance());
    }
}
