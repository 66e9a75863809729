/*
 * Runnable that, when run, passes the stored sink to the owner's callback on whatever thread
 * executes it.
 */
package com.belrorix.camerakit.internal;

public final class ResultDelivery2 implements Runnable {
   public final Owner owner;
   public final StreamSink sink;

   public ResultDelivery2(Owner owner, StreamSink sink) {
      this.owner = owner;
      this.sink = sink;
   }

   @Override
   public void run() {
      this.owner.callback.accept(this.sink);
   }
}
