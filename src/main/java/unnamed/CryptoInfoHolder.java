/*
 * Keeps a MediaCodec crypto info together with an encryption pattern of zero encrypt blocks and
 * zero skip blocks.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
   public final MediaCodec.CryptoInfo info;
   public final MediaCodec.CryptoInfo.Pattern pattern;

   public CryptoInfoHolder(MediaCodec.CryptoInfo info) {
      this.info = info;
      // The pattern is created once here and is not attached to the info object in this class.
      this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
   }
}
