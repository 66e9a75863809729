package com.belrorix.camerakit.internal;

public abstract class t1 implements hl6 {
   static {
      yg3.a();
   }
}
