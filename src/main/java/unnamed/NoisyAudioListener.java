package unnamed;

/**
 * Told when audio is about to become noisy (the headphones are unplugged).
 */
public interface NoisyAudioListener {
}
