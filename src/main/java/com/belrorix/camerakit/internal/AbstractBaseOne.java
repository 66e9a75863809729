/*
 * Empty abstract base class. Its int constructor ignores the argument and just calls the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseOne {
  public AbstractBaseOne() {
  }

  public AbstractBaseOne(int ignored) {
    this();
  }
}
