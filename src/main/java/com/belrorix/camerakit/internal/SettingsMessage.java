package com.belrorix.camerakit.internal;

 public final class SettingsMessage
        extends GeneratedMessageBase {
   public SettingsMessage() {
        super( CategoryMiniEvent.getDefaultInstance());
    }
}
