/*
 * Message parser whose base is seeded with ContactPhoneInfo's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateBuilder extends AbstractMessageParser {
  public DefaultStateBuilder() {
    super(ContactPhoneInfo.defaultInstance());
  }
}
