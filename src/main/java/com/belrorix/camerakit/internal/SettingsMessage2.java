package com.belrorix.camerakit.internal;

public final class SettingsMessage2 extends j04 {
    public SettingsMessage2() {
        super(BitmojiAppEvent13.getDefaultInstance());
    }
}
