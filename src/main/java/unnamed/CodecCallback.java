/*
 * Abstract MediaCodec event handler that sends the codec-specific error callback into one onError
 * taking a plain Exception, so subclasses handle errors in a single place.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import com.belrorix.camerakit.internal.CodecEventHandler;

public abstract class CodecCallback implements CodecEventHandler {
   public static final CallbackFactory DEFAULT = new CallbackFactory();

   public abstract void onError(MediaCodec codec, Exception error);

   @Override
   public void onError(MediaCodec codec, MediaCodec.CodecException error) {
      // The cast selects the Exception overload. Without it, overload resolution would pick this
      // same method and recurse.
      onError(codec, (Exception) error);
   }

   public abstract void onInputBufferAvailable(MediaCodec codec, int index);

   public abstract void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info);

   public abstract void onOutputFormatChanged(MediaCodec codec, MediaFormat format);
}
