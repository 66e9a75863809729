/*
 * Builder for ServerEvent messages, starting from the default instance.
 */
package com.belrorix.camerakit.internal;

public final class ServerEventBuilder extends AbstractMessageParser {
    public ServerEventBuilder() {
        super(ServerEvent.getDefaultInstance());
    }
}
