/*
 * Message parser bound to the default SettingsMessage3 instance, which the base class receives at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsMessage extends AbstractMessageParser {
    public DefaultSettingsMessage() {
        super(SettingsMessage3.getDefaultInstance());
    }
}
