/*
 * Value object that pairs a codec wrapper with the MediaFormat it reported. Equality, hashing and
 * text form all use both fields, and either field may be null.
 */
package unnamed;

import android.media.MediaFormat;

public final class CodecOutputFormatData extends AbstractStopState {
   public final MediaCodecWrapper2 codec;
   public final MediaFormat format;

   public CodecOutputFormatData(MediaCodecWrapper2 codec, MediaFormat format) {
      super();
      this.codec = codec;
      this.format = format;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CodecOutputFormatData) {
            CodecOutputFormatData data = (CodecOutputFormatData) other;
            if (Preconditions.areEqual(this.codec, data.codec) && Preconditions.areEqual(this.format, data.format)) {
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
      MediaCodecWrapper2 codec = this.codec;
      // The hash is codecHash * 31 + formatHash, with 0 for a null field; for example, hashes 2
      // and 5 give 67.
      int result = (codec != null ? codec.hashCode() : 0) * 31;
      MediaFormat format = this.format;
      return result + (format != null ? format.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("CodecOutputFormatData(codec=").append(this.codec).append(", format=").append(this.format).append(")").toString();
   }
}
