/*
 * GeneratedMessageBase subclass whose constructor passes EventBaseDefaults.h() to its superclass.
 */
package com.belrorix.camerakit.internal;

public final class LensMessageFactory extends GeneratedMessageBase {
  public LensMessageFactory() {
    super(EventBaseDefaults.h());
  }
}
