/*
 * Abstract base with no state, whose int constructor ignores its argument and delegates to the
 * no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyBase3 {
   public EmptyBase3() {
   }

   public EmptyBase3(int unused) {
      this();
   }
}
