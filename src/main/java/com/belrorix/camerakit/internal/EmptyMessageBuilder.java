/*
 * Seeds AbstractMessageParser with EmptyProtoMessage's shared default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link EmptyProtoMessage}. */
public final class EmptyMessageBuilder extends AbstractMessageParser {
    public EmptyMessageBuilder() {
        super(EmptyProtoMessage.getDefaultInstance());
    }
}
