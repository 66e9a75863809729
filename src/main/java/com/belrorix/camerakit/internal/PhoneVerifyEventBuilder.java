/*
 * A builder for PhoneVerifyEvent that starts from its default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link PhoneVerifyEvent}. */
public final class PhoneVerifyEventBuilder extends GeneratedMessageBase {
    public PhoneVerifyEventBuilder() {
        super(PhoneVerifyEvent.getDefaultInstance());
    }
}
