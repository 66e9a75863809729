/*
 * Hidden visibility state built with code 0. It is shared through INSTANCE and prints as "Hidden".
 */
package com.belrorix.camerakit.internal;

public final class HiddenState2 extends VisibilityState {

  public static final HiddenState2 INSTANCE = new HiddenState2();

  public HiddenState2() {
    super(0);
  }

  @Override
  public String toString() {
    return "Hidden";
  }
}
