/*
 * MediaPeriodBase built with 0, exposed as a shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NullMediaPeriod extends MediaPeriodBase {
  public NullMediaPeriod() {
    super(0);
  }

  public static final NullMediaPeriod INSTANCE = new NullMediaPeriod();

}
