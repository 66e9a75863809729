/*
 * Message parser bound to the PushNotificationMessage3 default instance, adding nothing else.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultInstance extends AbstractMessageParser {

    public ProtoDefaultInstance() {
        super(PushNotificationMessage3.getDefaultInstance());
    }
}
