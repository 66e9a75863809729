/*
 * Parser for SerializedMessage, built from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class MessageSerializer extends AbstractMessageParser {
    public MessageSerializer() {
        super(SerializedMessage.getDefaultInstance());
    }
}
