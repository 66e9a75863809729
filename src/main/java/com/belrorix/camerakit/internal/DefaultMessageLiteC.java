/*
 * Parser for ProtoMessageC, built from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageLiteC extends AbstractMessageParser {
  public DefaultMessageLiteC() {
    super(ProtoMessageC.getDefaultInstance());
  }
}
