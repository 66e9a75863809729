/*
 * Names a lens placement code: 1 gives "BELOW_LENS" and 2 gives "ABOVE_LENS".
 */
package com.belrorix.camerakit.internal;

public abstract class LensPlacementNames {
   public static String nameOf(int value) {
      String name;
      if (value == 1) {
         name = "BELOW_LENS";
      } else if (value == 2) {
         name = "ABOVE_LENS";
      } else {
         // Any other value, 0 for example, returns the four-letter string "null" and not a null
         // reference.
         name = "null";
      }

      return name;
   }
}
