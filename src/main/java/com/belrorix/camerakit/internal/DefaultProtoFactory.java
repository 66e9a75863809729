/*
 * Message parser base bound to PushNotificationEvent2's default instance through the superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultProtoFactory extends AbstractMessageParser {
   public DefaultProtoFactory() {
      super(PushNotificationEvent2.getDefaultInstance());
   }
}
