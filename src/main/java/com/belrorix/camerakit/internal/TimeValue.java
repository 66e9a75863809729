/*
 * Concrete TimeBase with a no-argument constructor and one that passes a long to the superclass.
 */
package com.belrorix.camerakit.internal;

public final class TimeValue extends TimeBase {

  public TimeValue() {
  }

  public TimeValue(long value) {
    super(value);
  }
}
