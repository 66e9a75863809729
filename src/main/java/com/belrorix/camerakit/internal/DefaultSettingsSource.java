/*
 * Message parser whose prototype is the default SettingsMessage3 instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsSource extends AbstractMessageParser {
    public DefaultSettingsSource() {
        super(SettingsMessage3.getDefaultInstance());
    }
}
