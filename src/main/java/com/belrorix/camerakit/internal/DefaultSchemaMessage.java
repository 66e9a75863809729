/*
 * Builds an AbstractMessageParser from the value that SchemaMessage.h() returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaMessage extends AbstractMessageParser {

  public DefaultSchemaMessage() {
    super(SchemaMessage.h());
  }
}
