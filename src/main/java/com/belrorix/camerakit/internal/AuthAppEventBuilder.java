package com.belrorix.camerakit.internal;

/** The builder of {@link AuthAppEvent}. */
public final class AuthAppEventBuilder extends GeneratedMessageBuilder {
    public AuthAppEventBuilder() {
        super(AuthAppEvent.getDefaultInstance());
    }
}
