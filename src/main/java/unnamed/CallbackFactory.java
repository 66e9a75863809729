/*
 * Adapts a CodecCallback into the platform MediaCodec.Callback by wrapping it in
 * MediaCodecCallbackAdapter.
 */
package unnamed;

import android.media.MediaCodec;
import com.belrorix.camerakit.internal.*;

public final class CallbackFactory {
   public static MediaCodec.Callback createCallback(CodecCallback callback) {
      return new MediaCodecCallbackAdapter(callback);
   }
}
