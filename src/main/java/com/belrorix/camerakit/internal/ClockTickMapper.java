/*
 * Adapts a clock to the RxFunction interface: it ignores each incoming value and returns whatever
 * clock.e() gives at the time of the call.
 */
package com.belrorix.camerakit.internal;

public final class ClockTickMapper implements RxFunction {
   public final bv7 clock;

   public ClockTickMapper(bv7 clock) {
      this.clock = clock;
   }

   @Override
   public final Object apply(Object tick) {
      return this.clock.e();
   }
}
