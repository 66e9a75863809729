package com.belrorix.camerakit.internal;

public final class DefaultMessageBuilder4 extends j04 {
  public DefaultMessageBuilder4() {
    super(PushNotificationEvent.getDefaultInstance());
  }
}
