package com.belrorix.camerakit.internal;

public final class DefaultSettingsHolder extends GeneratedMessageBase {

  public DefaultSettingsHolder() {
    super(  PushNotificationMessage.getDefaultInstance());
  }
}
