/*
 * Stateless shared instance built with the AbstractSingleton constructor argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyEvent3 extends AbstractSingleton {
  public static final EmptyEvent3 INSTANCE = new EmptyEvent3();

  public EmptyEvent3() {
    super(0);
  }
}
