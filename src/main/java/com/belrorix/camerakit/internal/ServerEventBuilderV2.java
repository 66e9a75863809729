/*
 * Builder for ServerEventV2 messages, starting from the default instance.
 */
package com.belrorix.camerakit.internal;

public final class ServerEventBuilderV2 extends AbstractMessageParser {
    public ServerEventBuilderV2() {
        super(ServerEventV2.getDefaultInstance());
    }
}
