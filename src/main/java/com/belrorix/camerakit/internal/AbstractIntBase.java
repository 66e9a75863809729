/*
 * Abstract base whose two constructors both pass zero to the parent constructor; the marker
 * argument is not used.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractIntBase extends IntTaggedBase {
   public AbstractIntBase() {
      super(0);
   }

   public AbstractIntBase(int marker) {
      this();
   }
}
