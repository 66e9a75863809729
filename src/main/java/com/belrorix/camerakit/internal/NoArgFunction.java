/*
 * Singleton StateBase built with 0 and adding no members.
 */
package com.belrorix.camerakit.internal;

public final class NoArgFunction extends StateBase {
  public static final NoArgFunction INSTANCE = new NoArgFunction();

  public NoArgFunction() {
    super(0);
  }
}
