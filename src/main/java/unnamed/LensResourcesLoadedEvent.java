/*
 * Value event recording that a lens's resources loaded, with the lens id and load time. sizeBytes
 * is fixed at Long.MIN_VALUE and distinctKey at null for every instance. So equality between two
 * instances depends only on lensId and loadTime.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensResourcesLoadedEvent extends ValueObject {
   public final String lensId;
   public final long loadTime;
   public final long sizeBytes = Long.MIN_VALUE;
   public final String distinctKey = null;

   public LensResourcesLoadedEvent(String lensId, long loadTime) {
      this.lensId = lensId;
      this.loadTime = loadTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LensResourcesLoadedEvent) {
            LensResourcesLoadedEvent event = (LensResourcesLoadedEvent) other;
            if (Intrinsics.areEqual(this.lensId, event.lensId) && this.loadTime == event.loadTime && this.sizeBytes == event.sizeBytes && Intrinsics.areEqual(this.distinctKey, event.distinctKey)) {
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
      String lensId = this.lensId;
      int result = (lensId != null ? lensId.hashCode() : 0) * 31;
      long loadTime = this.loadTime;
      // Folds the 64-bit time into 32 bits by XORing its high and low halves. For example, a time
      // of 5 gives 5.
      int loadTimeHash = (int) (loadTime ^ loadTime >>> 32);
      long sizeBytes = this.sizeBytes;
      int sizeBytesHash = (int) (sizeBytes ^ sizeBytes >>> 32);
      String distinctKey = this.distinctKey;
      // The fields combine as ((lensId hash times 31 plus time) times 31 plus size) times 31 plus
      // key. The lensId hash was already multiplied by its 31 above.
      return 31 * (31 * (result + loadTimeHash) + sizeBytesHash) + (distinctKey != null ? distinctKey.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return new StringBuilder("LensResourcesLoaded(lensId=").append(this.lensId).append(", loadTime=").append(this.loadTime).append(", sizeBytes=")
              .append(this.sizeBytes).append(", distinctKey=").append(this.distinctKey).append(")").toString();
   }
}
