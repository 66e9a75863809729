package com.belrorix.camerakit.internal;

/** The builder of {@link SplitsLatencyMessage}. */
public final class SplitsLatencyBuilder extends j04 {
    public SplitsLatencyBuilder() {
        super(SplitsLatencyMessage.getDefaultInstance());
    }
}
