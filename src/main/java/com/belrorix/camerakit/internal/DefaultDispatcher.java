/*
 * Message type built on the PushEventMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatcher extends GeneratedMessageBase {

    public DefaultDispatcher() {
        super(PushEventMessage.getDefaultInstance());
    }

}
