/*
 * Builder seeded with DefaultMessage4's default instance, handed to the shared parent.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageBuilder extends AbstractMessageParser {
    public DefaultMessageBuilder() {
        super(DefaultMessage4.getDefaultInstance());
    }
}
