/*
 * Empty abstract base class; the int constructor drops its argument and delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class SimpleAbstractBase {

   public SimpleAbstractBase() {
   }

   public SimpleAbstractBase(int i) {
      this();
   }
}
