/*
 * Message parser built on the default PushNotificationEventMessage3 instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageParser2 extends AbstractMessageParser {
    public DefaultMessageParser2() {
        super(PushNotificationEventMessage3.getDefaultInstance());
    }
}
