/*
 * Parser for ProtoMessageA, built from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageLiteA extends AbstractMessageParser {
  public DefaultMessageLiteA() {
    super(ProtoMessageA.getDefaultInstance());
  }
}
