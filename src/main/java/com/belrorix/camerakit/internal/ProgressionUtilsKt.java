/*
 * Computes the last value that a stepped integer progression from start reaches without passing
 * end.
 */
package com.belrorix.camerakit.internal;

public abstract class ProgressionUtilsKt {
   public static final int getProgressionLastElement(int start, int end, int step) {
      if (step > 0) {
         if (start >= end) {
            return end;
         }

         // Remainders are moved into the range 0 to step-1 because Java's % keeps the dividend's
         // sign, which would skew negative bounds.
         int endMod = end % step;
         int startMod = start % step;
         if (endMod < 0) {
            endMod += step;
         }

         if (startMod < 0) {
            startMod += step;
         }

         // For example, start 0, end 10, step 3 gives endMod 1, startMod 0 and difference 1, so 9
         // is returned.
         int difference = (endMod - startMod) % step;
         if (difference < 0) {
            difference += step;
         }

         return end - difference;
      }

      // At this point step is not positive, so only zero throws, and the code below handles
      // negative steps.
      if (step >= 0) {
         throw new IllegalArgumentException(("Step is zero.").toString());
      }

      if (start <= end) {
         return end;
      }

      int positiveStep = -step;
      int startMod = start % positiveStep;
      int endMod = end % positiveStep;
      if (startMod < 0) {
         startMod += positiveStep;
      }

      if (endMod < 0) {
         endMod += positiveStep;
      }

      // For example, start 10, end 0, step -3 gives startMod 1, endMod 0 and difference 1, so 1 is
      // returned from the sequence 10, 7, 4, 1.
      int difference = (startMod - endMod) % positiveStep;
      if (difference < 0) {
         difference += positiveStep;
      }

      return end + difference;
   }
}
