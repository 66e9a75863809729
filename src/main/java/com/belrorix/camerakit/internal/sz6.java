package com.belrorix.camerakit.internal;

public final class sz6 extends se4 {
   public final transient Object[] d;
   public final transient int e;
   public final transient int f;

   public sz6(int offset, int size, Object[] array) {
      this.d = array;
      this.e = offset;
      this.f = size;
   }

   @Override
   public final Object get(int index) {
      op6.a(index, this.f);
      return this.d[index * 2 + this.e];
   }

   @Override
   public final int size() {
      return this.f;
   }
}
