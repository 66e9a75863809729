/*
 * Starts the parent builder from PushNotificationMessage2's default instance, which is fetched
 * again on each construction.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link PushNotificationMessage2}. */
public final class PushNotificationMessage2Builder extends GeneratedMessageBuilder {
    public PushNotificationMessage2Builder() {
        super(PushNotificationMessage2.getDefaultInstance());
    }
}
