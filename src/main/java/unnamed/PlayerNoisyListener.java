package unnamed;

import com.belrorix.camerakit.internal.BaseRenderer;

/**
 * Pauses its player when audio becomes noisy.
 */
public final class PlayerNoisyListener implements NoisyAudioListener {
    public final BaseRenderer player;

    public PlayerNoisyListener(BaseRenderer player) {
        this.player = player;
    }
}
