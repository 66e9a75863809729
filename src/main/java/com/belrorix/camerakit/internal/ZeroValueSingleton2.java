/*
 * IntValueBase instance holding 0, shared through the static INSTANCE field.
 */
package com.belrorix.camerakit.internal;

public final class ZeroValueSingleton2 extends IntValueBase {
   public static final ZeroValueSingleton2 INSTANCE = new ZeroValueSingleton2();

   public ZeroValueSingleton2() {
      super(0);
   }
}
