/*
 * Admits frames by timestamp, remembering the last accepted one and rejecting timestamps beyond an
 * optional upper bound; each call returns a CoordinateResult for the outcome.
 */
package com.belrorix.camerakit.internal;

public final class FrameGate {

   /**
    * Set false by the constructor and final, so every out-of-order frame reaches the accept path.
    */
   public final boolean allowOutOfOrder;
   /**
    * -1 disables the upper-bound check.
    */
   public long maxFrameTimestamp;
   public final MediaTransactionLog logger;
   public long lastFrameTimestamp;


   public FrameGate(long maxFrameTimestamp) {
      this.allowOutOfOrder = false;
      this.maxFrameTimestamp = maxFrameTimestamp;
      this.logger = new MediaTransactionLog("FrameCoordinator", new MediaCaseWrapper(1).createEvent());
      // -1 means nothing accepted yet, so a first frame with a non-negative timestamp is never out
      // of order.
      this.lastFrameTimestamp = -1L;
   }

   /**
    * Trace with max 100: 50 gives (1, false, false, 4); 50 again gives (1, true, false, 4); 150
    * gives (2, false, true, 2) and the last timestamp stays 50.
    */
   public final CoordinateResult acceptFrame(long timestamp, boolean forced) {
      boolean outOfOrder;
      if(timestamp <= this.lastFrameTimestamp) {
         outOfOrder = true;
      } else {
         outOfOrder = false;
      }

      if(outOfOrder) {
         if(this.allowOutOfOrder && !forced) {
            return new CoordinateResult(2, true, false, 4);
         }
      } else {
         // A timestamp equal to max passes; only strictly larger ones are rejected, and rejection
         // leaves lastFrameTimestamp unchanged.
         long max = this.maxFrameTimestamp;
         if(max != -1L && timestamp > max) {
            this.logger.getClass();
            return new CoordinateResult(2, false, true, 2);
         }
      }

      this.lastFrameTimestamp = timestamp;
      return new CoordinateResult(1, outOfOrder, false, 4);
   }
}
