/*
 * Empty abstract base class whose int constructor discards its argument and calls the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFallbackBase {

   public AbstractFallbackBase() {
   }

   public AbstractFallbackBase(int i) {
      this();
   }
}
