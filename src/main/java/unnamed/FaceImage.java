/*
 * Value holding an image URI, its height, width and rotation in final fields, where getSession
 * returns the URI and getConfig the rotation. equals, hashCode and toString cover all four fields
 * plus a face slot that is always null.
 */
package unnamed;

public final class FaceImage extends SessionConfigHolder {

   public final Uri2 uri;

   public final int height;

   public final int width;

   public final ImageRotation rotation;

   @Override
   public final Uri2 getSession() {
      return this.uri;
   }

   @Override
   public final ImageRotation getConfig() {
      return this.rotation;
   }

   public FaceImage(Uri2 uri, int height, int width, ImageRotation rotation) {
      this.uri = uri;
      this.height = height;
      this.width = width;
      this.rotation = rotation;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FaceImage) {
            FaceImage image = (FaceImage)other;
            // The last term compares two nulls, so it always holds, and equality rests on uri,
            // both dimensions and rotation.
            if((Preconditions.areEqual(this.uri, image.uri)) && this.height == image.height && this.width == image.width && (Preconditions.areEqual(this.rotation, image.rotation)) && (Preconditions.areEqual((Object)null, (Object)null))) {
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
      Uri2 uri = this.uri;
      // A null uri or rotation hashes as 0 instead of throwing, so instances with null fields can
      // still be hashed and compared.
      int result = ((uri != null ? uri.hashCode() : 0) * 31 + this.height) * 31 + this.width;
      ImageRotation rotation = this.rotation;
      result = result * 31 + (rotation != null ? rotation.hashCode() : 0);
      // the face component is always null
      return result * 31 + 0;
   }

   @Override
   public final String toString() {
      return "WithFace(uri=" + this.uri + ", height=" + this.height + ", width=" + this.width + ", rotation=" + this.rotation + ", face=" + (Object)null + ")";
   }
}
