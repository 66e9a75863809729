/*
 * Message type built on the NotificationStatusMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCameraConfig extends GeneratedMessageBase {

    public DefaultCameraConfig() {
        super(NotificationStatusMessage.getDefaultInstance());
    }

}
