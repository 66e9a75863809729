/*
 * Message base class built on SettingsMessage3's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSettingsFactory extends GeneratedMessageBase {

 public DefaultSettingsFactory() {
  super(SettingsMessage3.getDefaultInstance());
 }
}
