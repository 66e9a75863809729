/*
 * Tracks audio focus for a player. requestFocus asks the AudioManager for focus, with an
 * AudioFocusRequest on API 26 and later or the stream-based call before that, and abandonFocus
 * gives focus back. Both record their outcome through setFocusState. focusState is shared by these
 * paths. When it moves into or out of state 3, the duck volume switches between 0.2 and 1.0 and
 * the listener's player is told to reapply its volume. notifyFocusState passes a focus outcome to
 * the player's state logic through the same listener.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusHelper {
    public final AudioManager audioManager;
    public AudioConfig attributes;
    public final FocusChangeHandler focusChangeListener;
    public AudioFocusRequest focusRequest;
    /**
     * When set, the next requestFocus rebuilds the cached focusRequest from the current attributes
     * instead of reusing it.
     */
    public boolean focusRequestChanged;
    public int focusState;
    public FocusListener listener;
    public int focusGain;
    /**
     * Volume multiplier derived from focusState: 0.2 while in state 3, otherwise 1.0.
     */
    public float duckVolume = 1.0f;

    public AudioFocusHelper(Context context, Handler handler, FocusListener c2Var) {
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");
        this.listener = c2Var;
        this.focusChangeListener = new FocusChangeHandler(this, handler);
        // Starts at 0, so abandonFocus makes no system call until the focus state has been set to
        // something else.
        this.focusState = 0;
    }

    public final void abandonFocus() {
        // With state 0 there is nothing to give back, so the system call is skipped.
        if (this.focusState != 0) {
            if (ArrayBinarySearch.SDK_INT >= 26) {
                AudioFocusRequest audioFocusRequest = this.focusRequest;
                // If no request was ever built, the system call is skipped but the state is still
                // reset to 0 below.
                if (audioFocusRequest != null) {
                    this.audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } else {
                this.audioManager.abandonAudioFocus(this.focusChangeListener);
            }
            setFocusState(0);
        }
    }

    public final void setFocusState(int i) {
        if (this.focusState != i) {
            this.focusState = i;
            float f = 1.0f;
            // Example: entering state 3 gives f = 0.2, and moving from 3 to any other state gives
            // 1.0. The player is only notified when f actually changes.
            if (i == 3) {
                f = 0.2f;
            }
            if (this.duckVolume != f) {
                this.duckVolume = f;
                FocusListener c2Var2 = this.listener;
                if (c2Var2 != null) {
                    ((PlayerComponentListener) c2Var2).player.applyVolume();
                }
            }
        }
    }

    public final void notifyFocusState(int i) {
        FocusListener c2Var = this.listener;
        if (c2Var != null) {
            PlayerImpl playerImpl = ((PlayerComponentListener) c2Var).player;
            playerImpl.setStateFromFocus(playerImpl.getState(), i);
        }
    }

    public final int requestFocus(boolean z, int i) {
        // Focus is released when idle or when the requested gain is not a full gain.
        if (i == 1 || this.focusGain != 1) {
            abandonFocus();
            // Without focus handling, the result simply mirrors z: 1 if z is true, otherwise -1.
            return z ? 1 : -1;
        }
        if (z) {
            // Focus is already held, so a second system request is skipped.
            if (this.focusState == 1) {
                return 1;
            }
            int i2;
            if (ArrayBinarySearch.SDK_INT >= 26) {
                // The cached request is reused unless none exists yet or the attributes changed.
                // Building from the old request keeps its settings and overrides attributes, duck
                // behaviour and listener.
                if (this.focusRequest == null || this.focusRequestChanged) {
                    AudioFocusRequest audioFocusRequest = this.focusRequest;
                    AudioFocusRequest.Builder builder = audioFocusRequest == null ? new AudioFocusRequest.Builder(this.focusGain) : new AudioFocusRequest.Builder(audioFocusRequest);
                    AudioConfig audioConfig = this.attributes;
                    // Playback pauses instead of ducking only when the content type is 1.
                    boolean willPauseWhenDucked = audioConfig != null && audioConfig.contentType == 1;
                    this.focusRequest = builder.setAudioAttributes(LensesUtils.toAudioConfig(this.attributes).getAudioAttributes()).setWillPauseWhenDucked(willPauseWhenDucked).setOnAudioFocusChangeListener(this.focusChangeListener).build();
                    this.focusRequestChanged = false;
                }
                i2 = this.audioManager.requestAudioFocus(this.focusRequest);
            } else {
                i2 = this.audioManager.requestAudioFocus(this.focusChangeListener, ArrayBinarySearch.toStreamType(LensesUtils.toAudioConfig(this.attributes).usage), this.focusGain);
            }
            // 1 is AudioManager's granted result. Any other result sets the focus state to 0 and
            // returns -1.
            if (i2 == 1) {
                setFocusState(1);
                return 1;
            }
            setFocusState(0);
        }
        // Also reached when z is false while the focus gain is 1; in that case focus is neither
        // requested nor abandoned.
        return -1;
    }
}
