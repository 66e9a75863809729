package com.belrorix.camerakit.internal;

public final class DefaultStudioMessage extends AbstractMessageParser {
  public DefaultStudioMessage() {
    super(StudioMessage.getDefaultInstance());
  }
}
