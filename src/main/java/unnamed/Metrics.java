/*
 * Value object of width and scale, both zero from the only constructor, with equals and hashCode
 * over those two fields.
 */
package unnamed;

public final class Metrics {
   public final int width;
   public final float scale;

   public Metrics() {
      this.width = 0;
      this.scale = 0.0F;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && Metrics.class == other.getClass()) {
         Metrics that = (Metrics) other;
         // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
         // agrees with floatToIntBits in hashCode.
         if (this.width == that.width && Float.compare(that.scale, this.scale) == 0) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int width = this.width;
      // (width + 527) * 31 equals (17 * 31 + width) * 31; for width 0 and scale 0.0f it gives
      // 16337.
      return Float.floatToIntBits(this.scale) + (width + 527) * 31;
   }
}
