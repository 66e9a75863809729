/*
 * Bundles one encoded sample for a muxer: the track it belongs to, its data buffer and the codec's
 * buffer info. Equality and hashing cover all three fields.
 */
package unnamed;

import android.media.MediaCodec;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;

public final class MuxerData {
   public final ByteBuffer buffer;
   public final MediaCodec.BufferInfo info;
   public final TrackType track;

   public MuxerData(TrackType track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
      this.track = track;
      this.buffer = buffer;
      this.info = info;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MuxerData) {
            MuxerData data = (MuxerData)other;
            if(Checks.areEqual(this.track, data.track) && Checks.areEqual(this.buffer, data.buffer) && Checks.areEqual(this.info, data.info)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      TrackType track = this.track;
      // Mixes the fields with a multiplier of 31 and counts nulls as 0: (h(track) * 31 +
      // h(buffer)) * 31 + h(info). For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      int result = (track != null ? track.hashCode() : 0) * 31;
      ByteBuffer buffer = this.buffer;
      // ByteBuffer hashes its remaining bytes, so moving the buffer's position or changing its
      // content changes this hash.
      result = (result + (buffer != null ? buffer.hashCode() : 0)) * 31;
      MediaCodec.BufferInfo info = this.info;
      return result + (info != null ? info.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MuxerData(track=");
      builder.append(this.track);
      builder.append(", buffer=");
      builder.append(this.buffer);
      builder.append(", info=");
      builder.append(this.info);
      builder.append(")");
      return builder.toString();
   }
}
