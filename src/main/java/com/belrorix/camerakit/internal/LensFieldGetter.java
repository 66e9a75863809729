/*
 * Shared getter that reads the secondary lens from a PairedLens. Any other input fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class LensFieldGetter extends PropertyGetter {
  public static final LensFieldGetter INSTANCE = new LensFieldGetter();

  @Override
  public final Object get(Object paramObject)
  {
    return ((PairedLens) paramObject).getSecondary();
  }
}
