/*
 * Builder seeded with DefaultInstanceMessage's default instance, handed to the shared parent.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstanceBuilder extends AbstractMessageParser {
    public DefaultInstanceBuilder() {
        super(DefaultInstanceMessage.getDefaultInstance());
    }
}
