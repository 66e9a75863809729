/*
 * An abstract subclass of n1 whose toString is final and always returns ObjectDescriber.E.a(this),
 * so subclasses cannot change how they are printed.
 */
package com.belrorix.camerakit.internal;

public abstract class t0 extends n1 {
   @Override
   public final String toString() {
      return ObjectDescriber.E.a(this);
   }
}
