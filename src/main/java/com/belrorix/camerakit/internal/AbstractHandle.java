/*
 * Abstract Handle2 base; the int constructor ignores its argument and delegates to the no-argument
 * one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHandle implements Handle2 {
  public AbstractHandle() {
  }

  public AbstractHandle(int i) {
    this();
  }
}
