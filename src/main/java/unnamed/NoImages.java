/*
 * Lens-images value for a lens that has no images. Its source is always
 * DefaultSchedulerHolder.INSTANCE, and equality, hashing and toString depend only on lensId.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NoImages extends LensImages {
   public final NonEmptyString lensId;
   public final SchedulerHolder2 source;

   @Override
   public final SchedulerHolder2 getSource() {
      return this.source;
   }

   public NoImages(NonEmptyString lensId) {
      this.lensId = lensId;
      this.source = DefaultSchedulerHolder.INSTANCE;
      hb7 images = hb7.a_3;
   }

   @Override
   public final String toString() {
      return "NoImages(lensId=" + this.lensId + ")";
   }

   @Override
   public final int hashCode() {
      NonEmptyString lensId = this.lensId;
      // A null lensId hashes to 0 and is equal to any other NoImages whose lensId is also null.
      if (lensId != null) {
         return lensId.hashCode();
      }
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof NoImages) {
            NoImages other = (NoImages) o;
            if (NullSafeEquals.a(this.lensId, other.lensId)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
