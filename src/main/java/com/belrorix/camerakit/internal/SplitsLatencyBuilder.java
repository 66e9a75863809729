package com.belrorix.camerakit.internal;

/** The builder of {@link SplitsLatencyMessage}. */
public final class SplitsLatencyBuilder extends GeneratedMessageBuilder {
    public SplitsLatencyBuilder() {
        super(SplitsLatencyMessage.getDefaultInstance());
    }
}
