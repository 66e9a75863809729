/*
 * Message parser bound to the StoryTimeLeftMessage default instance, adding nothing else.
 */
package com.belrorix.camerakit.internal;

public final class ProtoFallbackDefault extends AbstractMessageParser {

    public ProtoFallbackDefault() {
        super(StoryTimeLeftMessage.getDefaultInstance());
    }
}
