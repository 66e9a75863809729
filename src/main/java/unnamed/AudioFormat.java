/*
 * Immutable description of an audio stream's sample rate, channel count and encoding, with the
 * frame size worked out once in the constructor from the encoding and channel count.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AudioFormat {

    /**
     * Placeholder format built with -1 for sample rate, channel count and encoding.
     */
    public static final AudioFormat
    UNKNOWN = new AudioFormat(-1, -1, -1);

    public final int channelCount;
    public final int encoding;
    // -1 unless the encoding is linear PCM
    public final int frameSize;
    public final int sampleRate;

    public AudioFormat(int sampleRate, int channelCount, int encoding) {
        super();

        this.sampleRate    = sampleRate;
        this.channelCount  = channelCount;
        this.encoding      = encoding;

        this.frameSize =
        Util2.isLinearPcm(encoding) ?
        Util2.pcmFrameSize(encoding, channelCount) :

        -1;
    }

    /**
     * frameSize is left out of the text; UNKNOWN, for example, prints as
     * AudioFormat[sampleRate=-1, channelCount=-1, encoding=-1].
     */
    public final String toString() {
        StringBuilder str = StringBuilders.newBuilder("AudioFormat[sampleRate=");

        str.append(this.sampleRate).append(", channelCount=").append(this.channelCount);

        str.append(", encoding=").append(this.encoding);

        return str.append(']').toString();
    }
}
