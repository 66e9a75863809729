/*
 * Holds a shared INSTANCE of an AbstractBase5 subclass that passes 0 to its parent and adds no
 * state.
 */
package com.belrorix.camerakit.internal;

/**
 * Singleton {@link AbstractBase5} implementation.
 */
public final class EmptySingleton2 extends AbstractBase5 {

  public static final EmptySingleton2 INSTANCE = new EmptySingleton2();

  public EmptySingleton2() {
    super(0);
  }
}
