/*
 * Builder that starts from the PushNotificationEvent default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageBuilder4 extends GeneratedMessageBuilder {
  public DefaultMessageBuilder4() {
    super(PushNotificationEvent.getDefaultInstance());
  }
}
