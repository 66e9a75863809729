/*
 * Message parser constructed from SettingsMessage3's default instance.
 */
package com.belrorix.camerakit.internal;

public final class SettingsParserFactory extends AbstractMessageParser {
    public SettingsParserFactory() {
        super(SettingsMessage3.getDefaultInstance());
    }
}
