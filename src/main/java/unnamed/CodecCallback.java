package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

public abstract class CodecCallback {
   public static final CallbackFactory DEFAULT = new CallbackFactory();

   public abstract void onError(MediaCodec codec, Exception error);

   public abstract void onInputBufferAvailable(MediaCodec codec, int index);

   public abstract void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info);

   public abstract void onOutputFormatChanged(MediaCodec codec, MediaFormat format);
}
