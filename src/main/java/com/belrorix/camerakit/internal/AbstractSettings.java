/*
 * Abstract base whose int constructor ignores its argument and runs the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSettings {
  public AbstractSettings() {}

  public AbstractSettings(int marker) {
    this();
  }
}
