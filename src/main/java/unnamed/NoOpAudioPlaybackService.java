/*
 * Implements ScenariumAudioPlaybackService with no behavior, through one shared instance. Every
 * void method ignores its arguments, every boolean method returns false, every float getter
 * returns 0, and open returns 0 without touching the callback.
 */
package unnamed;

import com.dalmenix.sdk.audio.AudioTrackStateCallback;
import com.dalmenix.sdk.audio.ScenariumAudioPlaybackService;

public final class NoOpAudioPlaybackService implements ScenariumAudioPlaybackService {
    public static final NoOpAudioPlaybackService INSTANCE = new NoOpAudioPlaybackService();

    @Override
    public final void closeAll() {
    }

    @Override
    public final void setMasterVolume(float volume, boolean smooth) {
    }

    @Override
    public final void setVolume(int requestId, float volume) {
    }

    @Override
    public final void startService() {
    }

    @Override
    public final void shutdownService() {
    }

    @Override
    public final void close(int requestId) {
    }

    @Override
    public final boolean play(int requestId, int loopCount) {
        // Returns false for every requestId and loopCount.
        return false;
    }

    @Override
    public final boolean pause(int requestId) {
        return false;
    }

    @Override
    public final boolean resume(int requestId) {
        return false;
    }

    @Override
    public final boolean stop(int requestId) {
        return false;
    }

    @Override
    public final float getVolume(int requestId) {
        return 0.0f;
    }

    @Override
    public final float getPan(int requestId) {
        return 0.0f;
    }

    @Override
    public final void setPan(int requestId, float pan) {
    }

    /**
     * Never reports a track as playing, which matches play always returning false.
     */
    @Override
    public final boolean isPlaying(int requestId) {
        return false;
    }

    @Override
    public final float getPosition(int requestId) {
        return 0.0f;
    }

    @Override
    public final boolean setPosition(int requestId, float seconds) {
        return false;
    }

    @Override
    public final float getDuration(int requestId) {
        return 0.0f;
    }

    @Override
    public final int open(String path, AudioTrackStateCallback callback) {
        // Returns 0 for any path; the callback is never stored or invoked, so no track state
        // changes are delivered.
        return 0;
    }
}
