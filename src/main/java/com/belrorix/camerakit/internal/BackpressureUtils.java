/*
 * Static helpers for a request counter held in an AtomicLong, where Long.MAX_VALUE means unbounded
 * and is left unchanged once reached. Both counter updates retry a compare-and-set loop, so a
 * concurrent change made between read and write is not overwritten.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureUtils {

   /**
    * Overproduction is reported through ErrorHandlers.onError and clamped: requested 5 and
    * produced 7 give -2, an error, and a stored 0.
    */
   public static void produce(AtomicLong requested, long produced) {
      while(true) {
         long current = requested.get();
         if(current == Long.MAX_VALUE) {
            break;
         }

         long remaining = current - produced;
         if(remaining < 0L) {
            ErrorHandlers.onError(new IllegalStateException(StringConcat.concat("More produced than requested: ", remaining)));
            remaining = 0L;
         }

         if(requested.compareAndSet(current, remaining)) {
            break;
         }
      }

   }

   /**
    * A sum that wraps negative becomes Long.MAX_VALUE, e.g. MAX_VALUE - 1 plus 2.
    */
   public static long saturatedAdd(long first, long second) {
      first += second;
      return first < 0L?Long.MAX_VALUE:first;
   }

   /**
    * Returns the value before the addition: current 3 plus 4 stores 7 and returns 3.
    */
   public static long addRequestedSaturated(AtomicLong requested, long amount) {
      long current;
      do {
         current = requested.get();
         if(current == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
         }
      } while(!requested.compareAndSet(current, saturatedAdd(current, amount)));

      return current;
   }
}
