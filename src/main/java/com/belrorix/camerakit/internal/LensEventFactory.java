/*
 * GeneratedMessageBase subclass whose constructor passes EventDefaults.h() to its superclass.
 */
package com.belrorix.camerakit.internal;

public final class LensEventFactory extends GeneratedMessageBase {
  public LensEventFactory() {
    super(EventDefaults.h());
  }
}
