/*
 * Parser for ProtoMessageB, built from that message's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageLiteB extends AbstractMessageParser {
  public DefaultMessageLiteB() {
    super(ProtoMessageB.getDefaultInstance());
  }
}
