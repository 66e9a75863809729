/*
 * Shared INSTANCE of an ImportSource subclass that passes 0 to its parent and holds no state.
 */
package com.belrorix.camerakit.internal;

public final class ZeroValueSingleton extends ImportSource {

  public static final ZeroValueSingleton INSTANCE =  new ZeroValueSingleton();

  public ZeroValueSingleton() {
    super(0);
  }
}
