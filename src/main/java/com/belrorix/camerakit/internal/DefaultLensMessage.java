package com.belrorix.camerakit.internal;

public final class DefaultLensMessage extends AbstractMessageParser {
  public DefaultLensMessage() {
    super(LensMessage.getDefaultInstance());
  }
}
