/*
 * Checked exception whose message records the failing state value and the sample rate, channel and
 * encoding configuration.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {

    public AudioTrackInitException(int state, int sampleRateInHz, int audioOutputChannels, int pcmEncoding) {
        super("AudioTrack init failed: " + state + ", Config(" + sampleRateInHz + ", " + audioOutputChannels + ", " + pcmEncoding + ")");
    }
}
