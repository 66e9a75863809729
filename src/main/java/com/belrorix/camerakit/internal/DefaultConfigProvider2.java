/*
 * Message parser whose base is built from the ConfigDefaults default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultConfigProvider2 extends AbstractMessageParser {
  public DefaultConfigProvider2() {
    super(ConfigDefaults.defaultInstance());
  }
}
