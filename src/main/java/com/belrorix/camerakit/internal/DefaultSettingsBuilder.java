/*
 * Builder seeded with DefaultSettings' default instance, handed to the shared parent.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsBuilder extends AbstractMessageParser {
    public DefaultSettingsBuilder() {
        super(DefaultSettings.getDefaultInstance());
    }
}
