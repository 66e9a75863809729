/*
 * AudioPlaybackService in which every volume, play and stop call does nothing and isPlaying always
 * returns false. It is shared through the single INSTANCE.
 */
package unnamed;

import com.dalmenix.sdk.audio.AudioPlaybackService;

public final class SilentAudioPlayback implements AudioPlaybackService {
    public static final SilentAudioPlayback INSTANCE = new SilentAudioPlayback();

    @Override
    public final void setVolume(float f, boolean z) {
    }

    @Override
    public final void setVolume(String str, float f) {
    }

    @Override
    public final void play(String str, int i) {
    }

    @Override
    public final void stop(String str, boolean z) {
    }

    @Override
    public final void stopAll() {
    }

    @Override
    public final boolean isPlaying(String str) {
        return false;
    }
}
