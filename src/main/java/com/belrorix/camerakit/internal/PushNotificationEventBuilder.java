/*
 * Builder whose base is seeded with the PushNotificationEventMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class PushNotificationEventBuilder extends GeneratedMessageBase {
    public PushNotificationEventBuilder() {
        super(PushNotificationEventMessage.getDefaultInstance());
    }
}
