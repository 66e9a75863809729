/*
 * Passes EmailUnsubscribeEvent's shared default instance to GeneratedMessageBase on construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link EmailUnsubscribeEvent}. */
public final class EmailUnsubscribeEventBuilder extends GeneratedMessageBase {
    public EmailUnsubscribeEventBuilder() {
        super(EmailUnsubscribeEvent.getDefaultInstance());
    }
}
