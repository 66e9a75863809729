/*
 * Builder-side parser seeded with the default instance of PushNotificationEvent3.
 */
package com.belrorix.camerakit.internal;

public final class PushEventBuilder extends AbstractMessageParser {
    public PushEventBuilder() {
        super(PushNotificationEvent3.getDefaultInstance());
    }
}
