/*
 * Abstract base with no state. The int constructor discards its argument and delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseTwo {
  public AbstractBaseTwo() {
  }

  public AbstractBaseTwo(int ignored) {
    this();
  }
}
