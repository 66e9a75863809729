/*
 * Builder seeded with TransientEventMessage's default instance as its starting message.
 */
package com.belrorix.camerakit.internal;

public final class TemplateMessageBuilder extends GeneratedMessageBase {
    public TemplateMessageBuilder() {
        super(TransientEventMessage.getDefaultInstance());
    }
}
