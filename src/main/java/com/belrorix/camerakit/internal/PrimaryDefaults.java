/*
 * A MessageBuilder that starts from WebServerEventMetadata's default instance.
 */
package com.belrorix.camerakit.internal;

public final class PrimaryDefaults extends MessageBuilder {
    public PrimaryDefaults() {
        super(WebServerEventMetadata.getDefaultInstance());
    }
}
