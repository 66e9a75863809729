/*
 * Message parser bound at construction to BuiltProtoMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProtoMessage extends AbstractMessageParser {

    public DefaultProtoMessage() {
        super(BuiltProtoMessage.getDefaultInstance());
    }
}
