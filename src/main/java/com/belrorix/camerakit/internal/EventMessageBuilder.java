/*
 * Builder seeded with AppEventMessage's default instance as its starting message.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventMessageBuilder extends GeneratedMessageBase {
    public EventMessageBuilder() {
        super(AppEventMessage.getDefaultInstance());
    }
}
