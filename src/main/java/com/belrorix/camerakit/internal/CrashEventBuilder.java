package com.belrorix.camerakit.internal;

/** The builder of {@link CrashEvent}. */
public final class CrashEventBuilder extends GeneratedMessageBuilder {
    public CrashEventBuilder() {
        super(CrashEvent.getDefaultInstance());
    }
}
