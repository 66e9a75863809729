/*
 * Creates video writers through VideoWriters.create, passing along the encoder and media-sink
 * providers and the current paused flag. When audioEnabled is set, it builds a mono AAC track
 * config at 44100 Hz and 131072 bit/s. That config gets an audio TrackMetadata with an empty name
 * only if audioMetadataEnabled is also set. Without audio, a null audio config is passed.
 */
package unnamed;

import android.media.MediaFormat;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.media.VideoWriter;
import com.dalmenix.sdk.media.VideoWriterFactory;

public final class AudioVideoWriterFactory implements VideoWriterFactory {
   public final boolean audioEnabled;
   public final boolean audioMetadataEnabled;
   public final dm<Encoder> encoderProvider;
   public final dm<MediaSink> mediaSinkProvider;
   /**
    * Volatile so a pause set on one thread is seen by createVideoWriter on another; its value is
    * read once per call and passed as a plain boolean, so later changes do not alter that call's
    * argument.
    */
   public volatile boolean paused;

   public final void setPaused(boolean paused) {
      this.paused = paused;
   }

   public AudioVideoWriterFactory(dm<Encoder> encoderProvider, dm<MediaSink> mediaSinkProvider) {
      this.audioEnabled = false;
      this.audioMetadataEnabled = false;
      this.encoderProvider = encoderProvider;
      this.mediaSinkProvider = mediaSinkProvider;
   }

   @Override
   public final VideoWriter createVideoWriter(String path, int width, int height) {
      AudioTrackConfig audioConfig;
      if(this.audioEnabled) {
         MediaFormat format = MediaFormat.createAudioFormat(MediaCodecType.AUDIO_AAC.getValue(), 44100, 1);
         format.setInteger("bitrate", 131072);
         if(this.audioMetadataEnabled) {
            TrackType trackType = TrackType.AUDIO;
            TrackMetadata metadata = new TrackMetadata(trackType, "");
            audioConfig = new AudioTrackConfig(MediaCodecType.AUDIO_AAC, format, metadata);
         } else {
            audioConfig = new AudioTrackConfig(MediaCodecType.AUDIO_AAC, format, (TrackMetadata)null);
         }
      } else {
         audioConfig = null;
      }

      return VideoWriters.create(path, width, height, audioConfig, this.encoderProvider, this.mediaSinkProvider, this.paused);
   }
}
