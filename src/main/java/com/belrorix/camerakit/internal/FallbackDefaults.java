/*
 * A MessageBuilder that starts from LegalLink's default instance.
 */
package com.belrorix.camerakit.internal;

public final class FallbackDefaults extends MessageBuilder {
    public FallbackDefaults() {
        super(LegalLink.getDefaultInstance());
    }
}
