/*
 * Abstract base class. Its int constructor ignores the argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase5 extends AbstractBaseRoot {
  public AbstractBase5() {}

  public AbstractBase5(int i) {
    this();
  }
}
