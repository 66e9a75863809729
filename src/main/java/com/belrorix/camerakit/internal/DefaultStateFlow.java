/*
 * Generated message base bound to DefaultStateMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStateFlow extends GeneratedMessageBase {

  public DefaultStateFlow() {
    super(DefaultStateMessage.getDefaultInstance());
  }

}
