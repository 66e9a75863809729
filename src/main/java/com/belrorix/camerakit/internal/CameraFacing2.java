/*
 * Static helpers for integer camera facing codes 1 to 4: facingName turns a code into its name,
 * and facingsMatch compares two codes.
 */
package com.belrorix.camerakit.internal;

public abstract class CameraFacing2 {
   static {
      new CameraFacing2Companion();
   }

   public static String facingName(int facing) {
      if (facing == 1) {
         return "FRONT_FACING";
      }
      if (facing == 2) {
         return "REAR_FACING";
      }
      if (facing == 3) {
         return "MIXED_FACING";
      }
      if (facing == 4) {
         return "NONE";
      }
      // Any code outside 1 to 4, including 0, gets the literal string "null".
      return "null";
   }

   // NONE matches nothing; MIXED_FACING matches any other facing.
   public static final boolean facingsMatch(int facing, int other) {
      IntEnumChecks.checkNotNull(other, "other");
      if (facing != 4 && other != 4) {
         if (facing != 3 && other != 3) {
            return facing == other;
         }
         return true;
      }
      return false;
   }
}
