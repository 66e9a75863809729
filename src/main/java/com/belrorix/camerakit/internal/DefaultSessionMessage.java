package com.belrorix.camerakit.internal;

public final class DefaultSessionMessage extends AbstractMessageParser {
  public DefaultSessionMessage() {
    super(SessionMessage.getDefaultInstance());
  }
}
