/*
 * Parser bound to a message type's default instance, which it hands to the AbstractMessageParser
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultsB extends AbstractMessageParser {
  public ProtoDefaultsB() {
    super(SnapGroupStats.getDefaultInstance());
  }

}
