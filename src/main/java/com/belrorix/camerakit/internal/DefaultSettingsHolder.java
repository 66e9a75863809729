/*
 * Message base set up with PushNotificationMessage's shared default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultSettingsHolder extends GeneratedMessageBase {

  public DefaultSettingsHolder() {
    super(PushNotificationMessage.DEFAULT_INSTANCE);
  }
}
