/*
 * Immutable value event carrying one camera facing int; equality and hash depend on that int
 * alone.
 */
package unnamed;

public final class CameraFlipEvent extends ValueObject {
   public final int cameraFacing;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CameraFlipEvent) {
            CameraFlipEvent event = (CameraFlipEvent) other;
            if (this.cameraFacing == event.cameraFacing) {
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
      // The facing value is its own hash, which matches equals because equals compares only this
      // field.
      return this.cameraFacing;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("OnCameraFlip(cameraFacing=");
      int facing = this.cameraFacing;
      // For a facing of 1 this produces "OnCameraFlip(cameraFacing=1)".
      return TextUtils2.appendIntThenString(builder, facing, ")");
   }

   public CameraFlipEvent(int cameraFacing) {
      this.cameraFacing = cameraFacing;
   }
}
