/*
 * Holds two audio playback services and exposes playback state and volume as RequestResolver
 * values. A lazy delegate builds each one on its first request, so the constructor only creates
 * the delegates. Their initializers, LazyStateProvider and DeferredValue, each receive this
 * controller. The static access methods return either service from a controller reference.
 */
package unnamed;

import com.dalmenix.sdk.audio.AudioPlaybackService;
import com.dalmenix.sdk.audio.ScenariumAudioPlaybackService;

public final class AudioPlaybackController implements PlaybackControl {
    public final AudioPlaybackService playbackService;
    public final ScenariumAudioPlaybackService scenariumService;
    public final ValueProvider playbackState$delegate;
    public final ValueProvider volume$delegate;

    /**
     * Static accessors that read a service field from the controller passed in, rather than from
     * this.
     */
    public static final AudioPlaybackService access$getPlaybackService$p(AudioPlaybackController audioPlaybackController) {
        return audioPlaybackController.playbackService;
    }

    public static final ScenariumAudioPlaybackService access$getScenariumService$p(AudioPlaybackController audioPlaybackController) {
        return audioPlaybackController.scenariumService;
    }

    public AudioPlaybackController(AudioPlaybackService audioPlaybackService, ScenariumAudioPlaybackService scenariumAudioPlaybackService) {
        this.playbackService = audioPlaybackService;
        this.scenariumService = scenariumAudioPlaybackService;
        this.playbackState$delegate = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new LazyStateProvider(this));
        this.volume$delegate = Preconditions2.lazy(ThreadSafetyMode.PUBLICATION, new DeferredValue(this));
    }

    @Override
    public final RequestResolver<Object, UnitValue> getPlaybackStateValue() {
        // The first call runs the delegate's initializer, and later calls return the stored value.
        // The cast relies on the initializer producing a RequestResolver.
        return (RequestResolver) this.playbackState$delegate.getValue();
    }

    @Override
    public final RequestResolver<SizedShape, UnitValue> getVolume() {
        return (RequestResolver) this.volume$delegate.getValue();
    }
}
