/*
 * ButtonBase value with one shared instance whose toString is always "StartButton".
 */
package com.belrorix.camerakit.internal;

public final class StartButton extends ButtonBase {
  public static final StartButton INSTANCE = new StartButton();

  public StartButton() {
    super(0);
  }

  @Override
  public String toString() {
    return "StartButton";
  }
}
