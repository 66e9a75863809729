/*
 * Builds and holds a video MediaCodec encoder. buildEncoder first checks the format, then maps the
 * session mode to a resource usage and acquires codec resources through ResourceArbiter. It then
 * wraps a new platform codec in a MediaCodecWrapper2. The constructor stores the session settings
 * and sets up encoderLazy, whose value getCodec returns. createRequest and createCompletable each
 * wrap this encoder in a Completable.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;

import com.belrorix.camerakit.internal.*;
import java.util.Collections;

public final class AsyncVideoEncoder extends MediaEncoderBase {

   public EncoderInput input;
   public final SessionConfig config2;
   public final QualifiedName bufferPool;
   public final EglCore2 session;
   public final boolean forceLegacy;
   public final TaskQueue encoderQueue;
   public final ValueProvider encoderLazy;

   public static final MediaCodecWrapper2 buildEncoder(AsyncVideoEncoder encoder) {
      MediaFormat format = encoder.config.format;
      // The format must be a video format that carries both width and height, because both sizes
      // are read below for the resource request. Otherwise the code throws IllegalStateException
      // with the format in its message.
      boolean valid = MediaFormatChecks.isVideo(format) && format.containsKey("width") && format.containsKey("height");
      if (!valid) {
         String message = "Invalid video format: ".concat(String.valueOf(format));
         throw new IllegalStateException(message.toString());
      }
      SessionMode mode = encoder.config2.mode;
      ResourceUsage requestType;
      // Each known session mode maps to one resource usage, for example TRANSCODE to TRANSCODING.
      // Any other mode falls to UNKNOWN.
      switch (mode) {
         case RECORD:
            requestType = ResourceUsage.RECORDING;
            break;
         case TRANSCODE:
            requestType = ResourceUsage.TRANSCODING;
            break;
         case PLAYBACK:
            requestType = ResourceUsage.PLAYING;
            break;
         case THUMBNAIL:
            requestType = ResourceUsage.THUMBNAIL_GENERATION;
            break;
         default:
            requestType = ResourceUsage.UNKNOWN;
            break;
      }
      // Makes formatSubjectLazy compute its value before resources are acquired. The result is not
      // used here.
      encoder.formatSubjectLazy.getValue();
      // Requests one VIDEO_ENCODER profile sized from the format, for example 1920 by 1080, tied
      // to bufferPool. The result is stored in the inherited encoder field.
      encoder.encoder = ResourceArbiter.acquire(new ResourceRequest(requestType, encoder.bufferPool,
              Collections.singletonList(new ResourceProfile(CodecType.VIDEO_ENCODER, format.getInteger("width"), format.getInteger("height")))));
      MediaCodecFactory factory = MediaCodecFactory.INSTANCE;
      MediaCodec codec = MediaCodecFactory.createEncoder(encoder.config);
      // On API 21 or later, unless forceLegacy is set, the codec is wrapped in LockedMediaCodec.
      // Otherwise it is wrapped in LegacyMediaCodec.
      PlatformCodec platformCodec = Build.VERSION.SDK_INT >= 21 && !encoder.forceLegacy ? new LockedMediaCodec(codec) : new LegacyMediaCodec(codec);
      return new MediaCodecWrapper2(encoder.config2, platformCodec, CodecType2.ENCODER, new CodecRecoveryHelper(format));
   }

   public final Completable createRequest() {
      return new SafeRunnableCompletable(new ActionInvoker(this));
   }

   public AsyncVideoEncoder(SessionConfig config2, QualifiedName bufferPool, CodecConfig config, Handler handler, boolean forceLegacy) {
      super(config, handler);
      this.config2 = config2;
      this.bufferPool = bufferPool;
      // session is always null after this constructor.
      this.session = null;
      this.forceLegacy = forceLegacy;
      CodecTracker.INSTANCE.register("AsyncVideoEncoder");
      this.encoderQueue = new TaskQueue();
      this.encoderLazy = Preconditions2.lazy(new CodecInitializer(this));
   }

   @Override
   public final String getName() {
      return "AsyncVideoEncoder";
   }

   @Override
   public final MediaCodecWrapper2 getCodec() {
      return (MediaCodecWrapper2) this.encoderLazy.getValue();
   }

   public final Completable createCompletable() {
      return Completable.a(new SurfaceRendererInitializer(this));
   }
}
