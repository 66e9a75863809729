package com.belrorix.camerakit.internal;

public abstract class t0 extends n1 {
   @Override
   public final String toString() {
      return nb4.E.a(this);
   }
}
