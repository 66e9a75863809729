/*
 * Decides once, during class initialization, whether the Build properties look like an emulator,
 * and caches the answer in IS_EMULATOR, which isEmulator returns. The labeled blocks form an OR of
 * checks. Any match exits to the statement that sets true, and only a path that fails every check
 * reaches the statement that sets false.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

public abstract class EmulatorDetector {
   public static final boolean IS_EMULATOR;

   // Treats the device as an emulator when any well-known emulator build property matches.
   static {
      boolean isEmulator;
      detection: {
         matched: {
            // The brand check alone is not enough: BRAND and DEVICE must both start with generic
            // before it counts as a match.
            String value = Build.BRAND;
            if (value != null && StringsJvm.startsWith(value, "generic", false)) {
               value = Build.DEVICE;
               if (value != null && StringsJvm.startsWith(value, "generic", false)) {
                  // Leaves the matched block, which skips every remaining check and lands on the
                  // assignment of true.
                  break matched;
               }
            }

            // Reached when the brand and device pair did not match. A null property never counts
            // as a match here or below; it only moves on to the next check.
            value = Build.FINGERPRINT;
            // FINGERPRINT matches when it starts with either generic or unknown.
            if (value == null || !StringsJvm.startsWith(value, "generic", false)) {
               if (value == null || !StringsJvm.startsWith(value, "unknown", false)) {
                  value = Build.HARDWARE;
                  // HARDWARE matches when it contains either goldfish or ranchu.
                  if (value == null || !StringsKt2.contains(value, "goldfish") && !StringsKt2.contains(value, "ranchu")) {
                     value = Build.MODEL;
                     // MODEL is checked against three strings across this condition and the next
                     // one.
                     if (value == null || !StringsKt2.contains(value, "google_sdk") && !StringsKt2.contains(value, "Emulator")) {
                        if (value == null || !StringsKt2.contains(value, "Android SDK built for x86")) {
                           value = Build.MANUFACTURER;
                           if (value == null || !StringsKt2.contains(value, "Genymotion")) {
                              value = Build.PRODUCT;
                              // PRODUCT is the last check. Only when it contains none of these
                              // strings does detection finish with false, by breaking out of the
                              // whole detection block.
                              if (value == null || !StringsKt2.contains(value, "sdk_google") && !StringsKt2.contains(value, "google_sdk") && !StringsKt2.contains(value, "sdk") && !StringsKt2.contains(value, "sdk_x86") && !StringsKt2.contains(value, "sdk_gphone64_arm64") && !StringsKt2.contains(value, "sdk_gphone64_x86_64") && !StringsKt2.contains(value, "vbox86p") && !StringsKt2.contains(value, "emulator") && !StringsKt2.contains(value, "simulator")) {
                                 isEmulator = false;
                                 break detection;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached whenever one of the negated conditions above fails, meaning some property
         // matched.
         isEmulator = true;
      }

      IS_EMULATOR = isEmulator;
   }

   /**
    * Returns the cached flag, so the Build checks run only once per class load.
    */
   public static final boolean isEmulator() {
      return IS_EMULATOR;
   }
}
