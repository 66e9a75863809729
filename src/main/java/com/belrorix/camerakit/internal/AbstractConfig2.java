/*
 * Stateless abstract base. Both constructors do nothing, and the int variant simply chains to the
 * empty one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractConfig2 {
  public AbstractConfig2() {
  }

  public AbstractConfig2(int ignored) {
    this();
  }
}
