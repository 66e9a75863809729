/*
 * Stateless shared instance built with the EmptySingletonBase constructor argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptySingleton3 extends EmptySingletonBase {
  public static final EmptySingleton3 INSTANCE = new EmptySingleton3();

  public EmptySingleton3() {
    super(0);
  }
}
