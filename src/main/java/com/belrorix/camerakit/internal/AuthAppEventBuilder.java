package com.belrorix.camerakit.internal;

/** The builder of {@link AuthAppEvent}. */
public final class AuthAppEventBuilder extends j04 {
    public AuthAppEventBuilder() {
        super(AuthAppEvent.getDefaultInstance());
    }
}
