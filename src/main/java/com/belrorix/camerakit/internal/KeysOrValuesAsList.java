/*
 * Shows every other slot of an interleaved array as a read-only list of f elements. Element i is
 * d[2*i + e], so for e = 1, index 2 reads d[5].
 */
package com.belrorix.camerakit.internal;

public final class KeysOrValuesAsList extends ImmutableList {
   public final transient Object[] d;
   public final transient int e;
   public final transient int f;

   public KeysOrValuesAsList(int offset, int size, Object[] array) {
      this.d = array;
      this.e = offset;
      this.f = size;
   }

   @Override
   public final Object get(int index) {
      BasicPreconditions.a(index, this.f);
      return this.d[index * 2 + this.e];
   }

   @Override
   public final int size() {
      return this.f;
   }
}
