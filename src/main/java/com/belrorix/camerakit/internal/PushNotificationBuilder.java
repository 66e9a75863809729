/*
 * Starts the parent builder from PushNotificationMessage4's default instance, fetched on each
 * construction.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link PushNotificationMessage4}. */
public final class PushNotificationBuilder extends GeneratedMessageBuilder {
    public PushNotificationBuilder() {
        super(PushNotificationMessage4.getDefaultInstance());
    }
}
