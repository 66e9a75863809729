/*
 * Shared instance that declares no fields, created by passing 0 to AbstractEmptyBase2.
 */
package com.belrorix.camerakit.internal;

public final class IdleState2 extends AbstractEmptyBase2 {
  public static final IdleState2 INSTANCE = new IdleState2();

  public IdleState2() {
    super(0);
  }
}
