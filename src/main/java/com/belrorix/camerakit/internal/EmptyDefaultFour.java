/*
 * Singleton BaseHolder5 created once in the static block, passing the fixed argument 0 to its
 * superclass.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDefaultFour extends BaseHolder5 {
  public static final EmptyDefaultFour INSTANCE;

  public EmptyDefaultFour() {
    super(0);
  }


  static {
    EmptyDefaultFour instance = new EmptyDefaultFour();
    INSTANCE = instance;
  }
}
