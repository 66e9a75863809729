/*
 * Shared provider whose stream is empty and whose config consumer discards every value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoOpProvider2 implements LensStreamProvider {
  public static final NoOpProvider2 INSTANCE = new NoOpProvider2();

  @Override
  public final Observable2 getStream()
  {
    return EmptyStream.INSTANCE;
  }

  @Override
  public final ValueConsumer3 getConfig()
  {
    return Consumers.NO_OP;
  }
}
