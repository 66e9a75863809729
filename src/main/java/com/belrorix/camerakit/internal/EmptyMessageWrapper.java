/*
 * An AbstractMessageParser constructed around WrappedMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMessageWrapper extends AbstractMessageParser {

  public EmptyMessageWrapper() {
    super(WrappedMessage.getDefaultInstance());
  }
}
