/*
 * Value that holds face detector options. Equality and hash compare both flags. The constructor
 * takes only preferSpeedOverAccuracy and always sets detectLargestFaceOnly to false.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FaceDetectorSettings {
   public final boolean preferSpeedOverAccuracy;
   public final boolean detectLargestFaceOnly;

   public FaceDetectorSettings(boolean preferSpeedOverAccuracy) {
      this.preferSpeedOverAccuracy = preferSpeedOverAccuracy;
      this.detectLargestFaceOnly = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FaceDetectorSettings) {
            FaceDetectorSettings settings = (FaceDetectorSettings) other;
            if (this.preferSpeedOverAccuracy == settings.preferSpeedOverAccuracy && this.detectLargestFaceOnly == settings.detectLargestFaceOnly) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each flag maps to 1 or 0, and the first is multiplied by 31. So (true, false) hashes to
      // 31, (false, false) to 0 and (true, true) to 32.
      int preferSpeed = this.preferSpeedOverAccuracy ? 1 : 0;
      int result = (preferSpeed != 0 ? 1 : preferSpeed) * 31;
      int largestOnly = this.detectLargestFaceOnly ? 1 : 0;
      return result + (largestOnly == 0 ? largestOnly : 1);
   }

   @Override
   public final String toString() {
      // The text starts with "Settings(preferSpeedOverAccuracy=" followed by that flag and then
      // the second field.
      return StringUtil.finish(StringUtil.builder("Settings(preferSpeedOverAccuracy=").append(this.preferSpeedOverAccuracy).append(", detectLargestFaceOnly="), this.detectLargestFaceOnly, ")");
   }
}
