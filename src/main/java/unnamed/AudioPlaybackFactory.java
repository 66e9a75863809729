/*
 * One-argument lambda that builds the audio playback object: the shared no-op instance when the
 * flag is set, otherwise a controller built from the two provided services.
 */
package unnamed;

import com.dalmenix.sdk.audio.AudioPlaybackService;
import com.dalmenix.sdk.audio.ScenariumAudioPlaybackService;
import kotlin.jvm.internal.Lambda;

public final class AudioPlaybackFactory extends Lambda implements ResultFunction {

  public final ValueProvider audioPlaybackService;
  public final ValueProvider scenariumAudioPlaybackService;
  public final boolean useEmptyPlayback;

  public AudioPlaybackFactory(ValueProvider vp1, ValueProvider vp2,
      boolean z) {
    super(1);
    this.audioPlaybackService = vp1;
    this.scenariumAudioPlaybackService = vp2;
    this.useEmptyPlayback = z;
  }

  @Override
  public final Object apply(Object obj) {
    // The argument is ignored, and the providers are read only when the flag is false, so with the
    // flag set neither service value is obtained.
    return useEmptyPlayback ? NoOpAudioPlayback.INSTANCE
        : new AudioPlaybackController((AudioPlaybackService) audioPlaybackService.getValue(),
            (ScenariumAudioPlaybackService) scenariumAudioPlaybackService.getValue());
  }
}
