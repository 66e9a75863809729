/*
 * Describes a recording by camera facing, input size and preview size. primaryOutput returns the
 * input size and secondaryOutput returns the preview size. toString, hashCode and equals cover all
 * three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class VideoRecording extends TrackPair {
   public final CameraFacing2 cameraFacing;
   public final IntPair inputSize;
   public final IntPair previewSize;

   public VideoRecording(CameraFacing2 cameraFacing, IntPair inputSize, IntPair previewSize) {
      this.cameraFacing = cameraFacing;
      this.inputSize = inputSize;
      this.previewSize = previewSize;
   }

   @Override
   public final CameraFacing2 getCameraFacing() {
      return this.cameraFacing;
   }

   @Override
   public final IntPair primaryOutput() {
      return this.inputSize;
   }

   @Override
   public final IntPair secondaryOutput() {
      return this.previewSize;
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("VideoRecording(cameraFacing=").append(this.cameraFacing).append(", inputSize=").append(this.inputSize).append(", previewSize=")
              .append(this.previewSize).append(")").toString();
   }

   @Override
   public final int hashCode() {
      CameraFacing2 cameraFacing = this.cameraFacing;
      int result = (cameraFacing != null ? cameraFacing.hashCode() : 0) * 31;
      IntPair inputSize = this.inputSize;
      // Reads IntPair's hash field directly rather than calling hashCode. A null size counts as 0.
      result = (result + (inputSize != null ? inputSize.hash : 0)) * 31;
      IntPair previewSize = this.previewSize;
      // The hash is (facingHash * 31 + inputHash) * 31 + previewHash. For example, 1, 2 and 3 give
      // (31 + 2) * 31 + 3 = 1026.
      return result + (previewSize != null ? previewSize.hash : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VideoRecording) {
            VideoRecording that = (VideoRecording)other;
            // All three fields must be equal.
            if (Intrinsics.areEqual(this.cameraFacing, that.cameraFacing) && Intrinsics.areEqual(this.inputSize, that.inputSize) && Intrinsics.areEqual(this.previewSize, that.previewSize)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
