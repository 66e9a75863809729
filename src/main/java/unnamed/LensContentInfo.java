/*
 * Immutable value describing lens content by size, update timestamp and resource format. The only
 * constructor is private and fixes size at 0 and the timestamp at -1, so DEFAULT, built with
 * DefaultConfigValue.INSTANCE, is the one instance created in this class. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensContentInfo {

   public static final ConfigProvider3 FACTORY = new ConfigProvider3();
   public static final LensContentInfo DEFAULT = new LensContentInfo(DefaultConfigValue.INSTANCE);


   public final long size;
   public final long updatedAtTimestamp;
   public final NamedItem resourceFormat;


   private LensContentInfo(NamedItem resourceFormat) {
      this.size = 0L;
      this.updatedAtTimestamp = -1L;
      this.resourceFormat = resourceFormat;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof LensContentInfo) {
            LensContentInfo info = (LensContentInfo)other;
            // The longs compare by value and the format by Objects2.areEqual, so two instances
            // with equal fields are equal.
            if(this.size == info.size && this.updatedAtTimestamp == info.updatedAtTimestamp && Objects2.areEqual(this.resourceFormat, info.resourceFormat)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long value = this.size;
      // Folds each long to an int by XOR-ing its high and low halves; size 0 gives 0, and
      // timestamp -1 gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0, so DEFAULT hashes to its format's hash.
      int sizeHash = (int)(value ^ value >>> 32);
      value = this.updatedAtTimestamp;
      int timestampHash = (int)(value ^ value >>> 32);
      NamedItem resourceFormat = this.resourceFormat;
      int formatHash;
      if(resourceFormat != null) {
         formatHash = resourceFormat.hashCode();
      } else {
         formatHash = 0;
      }

      // Same as (size * 31 + timestamp) * 31 + format, with a null format counting as 0.
      return formatHash + (timestampHash + sizeHash * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("LensContentInfo(size=");
      builder.append(this.size).append(", updatedAtTimestamp=").append(this.updatedAtTimestamp).append(", resourceFormat=");
      builder.append(this.resourceFormat).append(")");
      return builder.toString();
   }

}
