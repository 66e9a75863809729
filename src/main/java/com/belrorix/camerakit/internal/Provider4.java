/*
 * Supplies a CompletableBase through one no-argument method.
 */
package com.belrorix.camerakit.internal;

public interface Provider4 {
  CompletableBase provide();
}
