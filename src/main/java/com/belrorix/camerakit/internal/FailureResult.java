/*
 * Interface for a result exposing a LensResult2 state and a Throwable.
 */
package com.belrorix.camerakit.internal;

public interface FailureResult {
  LensResult2 getState();

  Throwable getError();
}
