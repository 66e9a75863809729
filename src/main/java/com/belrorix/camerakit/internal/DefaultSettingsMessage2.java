/*
 * Passes SettingsMessage3's default instance to the AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsMessage2 extends AbstractMessageParser {
   public DefaultSettingsMessage2() {
      super(SettingsMessage3.getDefaultInstance());
   }
}
