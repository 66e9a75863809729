package com.belrorix.camerakit.internal;

/** The builder TimeSpan hands out for NEW_BUILDER, seeded with TimeSpan's default instance. */
public final class TimeSpanBuilder extends AbstractMessageParser {
    public TimeSpanBuilder() {
        super(TimeSpan.getDefaultInstance());
    }
}
