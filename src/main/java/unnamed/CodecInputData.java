/*
 * Value holder pairing a codec wrapper with an index; equality, hashing and text form are all
 * derived from both fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CodecInputData extends InputData {
   public final MediaCodecWrapper2 codec;
   public final int index;

   public CodecInputData(MediaCodecWrapper2 codec, int index) {
      this.codec = codec;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CodecInputData) {
            CodecInputData data = (CodecInputData) other;
            // areEqual lets two instances whose codecs are both null compare equal when their
            // indexes match.
            if (Intrinsics.areEqual(this.codec, data.codec) && this.index == data.index) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      MediaCodecWrapper2 codec = this.codec;
      // A null codec hashes as 0, so a null codec with index 3 hashes to 3. Instances that are
      // equal always give equal hashes.
      return (codec != null ? codec.hashCode() : 0) * 31 + this.index;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendAndBuild(TextUtils2.newBuilder("CodecInputData(codec=").append(this.codec).append(", index="), this.index, ")");
   }
}
