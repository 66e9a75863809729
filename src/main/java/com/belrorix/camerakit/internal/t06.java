package com.belrorix.camerakit.internal;

public final class t06 {
   public String a;
   public Object b;
   public t06 c;

   public t06() {
   }

   public t06(int unused) {
      this();
   }
}
