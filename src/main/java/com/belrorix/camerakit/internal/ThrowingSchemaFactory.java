/*
 * Schema factory that recognizes no message type; asking it for message info throws
 * IllegalStateException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ThrowingSchemaFactory implements SchemaFactory {
  @Override
  public final boolean isMessageType(Class messageType) {
    return false;
  }

  @Override
  public final MessageInfoMarker getMessageInfo(Class messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
