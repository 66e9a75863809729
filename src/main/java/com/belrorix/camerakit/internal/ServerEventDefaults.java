/*
 * Parser built on the ServerEventDefaultsSource shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class ServerEventDefaults extends AbstractMessageParser {
    public ServerEventDefaults() {
        super(ServerEventDefaultsSource.getDefaultInstance());
    }
}
