/*
 * Builder made by passing the default BitmojiAppEvent13 instance to its superclass.
 */
package com.belrorix.camerakit.internal;

public final class SettingsMessage2 extends GeneratedMessageBuilder {
    public SettingsMessage2() {
        super(BitmojiAppEvent13.getDefaultInstance());
    }
}
