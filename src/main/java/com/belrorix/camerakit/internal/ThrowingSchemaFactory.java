package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ThrowingSchemaFactory implements MessageInfoFactory {
  @Override
  public final boolean isSupported(Class messageType) {
    return false;
  }

  @Override
  public final MessageInfo messageInfoFor(Class messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
