/*
 * Mutable node holding a String, an Object and a link c to another node, all starting null.
 */
package com.belrorix.camerakit.internal;

public final class ToStringValueHolder {
   public String a;
   public Object b;
   public ToStringValueHolder c;

   public ToStringValueHolder() {
   }

   public ToStringValueHolder(int unused) {
      this();
   }
}
