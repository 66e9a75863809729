/*
 * Parser for DefaultEventMessage, created from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEventSource extends AbstractMessageParser {
    public DefaultEventSource() {
        super(DefaultEventMessage.getDefaultInstance());
    }
}
