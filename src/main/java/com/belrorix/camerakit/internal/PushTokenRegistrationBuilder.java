/*
 * Holds no state of its own; its constructor passes PushTokenRegistration's default instance to
 * the GeneratedMessageLite.Builder constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/** The builder of {@link PushTokenRegistration}. */
public final class PushTokenRegistrationBuilder extends GeneratedMessageLite.Builder {

    public PushTokenRegistrationBuilder() {
        super(PushTokenRegistration.getDefaultInstance());
    }
}
