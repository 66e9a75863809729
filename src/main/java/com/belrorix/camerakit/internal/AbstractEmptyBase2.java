/*
 * Empty abstract base class; its int constructor ignores the argument and only delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractEmptyBase2 {

   public AbstractEmptyBase2() {
   }

   public AbstractEmptyBase2(int i) {
      this();
   }
}
