/*
 * Value object describing a PCM audio format together with a frame-supplying source. The
 * constructor fixes the rate, channel count and bytes per channel, so only encoding, buffer size
 * and source vary between instances. Equality, hash and toString all cover all six fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AudioFormat2<T> {
    public final PcmEncoding encoding;
    public final int sampleRate;
    public final int channels;
    public final int bytesPerChannel;
    public final int bufferSize;
    public final ValueSource<T> frameContainer;

    public AudioFormat2(PcmEncoding encoding, int i, ValueSource<T> valueSource) {
        this.encoding = encoding;
        // Rate, channel count and sample width are not parameters: every instance reports 44100, 1
        // and 2.
        this.sampleRate = 44100;
        this.channels = 1;
        this.bytesPerChannel = 2;
        // The int argument is stored as the buffer size with no range check, so zero or negative
        // values are kept as given.
        this.bufferSize = i;
        this.frameContainer = valueSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudioFormat2) {
            AudioFormat2 audioFormat2 = (AudioFormat2) obj;
            return Preconditions.areEqual(this.encoding, audioFormat2.encoding) && this.sampleRate == audioFormat2.sampleRate && this.channels == audioFormat2.channels && this.bytesPerChannel == audioFormat2.bytesPerChannel && this.bufferSize == audioFormat2.bufferSize && Preconditions.areEqual(this.frameContainer, audioFormat2.frameContainer);
        }
        return false;
    }

    @Override
    public int hashCode() {
        PcmEncoding encoding2 = this.encoding;
        // Chained 31-multiplier hash over the fields in declaration order, with a null encoding or
        // source counted as 0; this matches the field-by-field comparison in equals.
        int hashCode = (((((((((encoding2 != null ? encoding2.hashCode() : 0) * 31) + this.sampleRate) * 31) + this.channels) * 31) + this.bytesPerChannel) * 31) + this.bufferSize) * 31;
        ValueSource<T> valueSource = this.frameContainer;
        return hashCode + (valueSource != null ? valueSource.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("AudioFormat(encoding=");
        newBuilder.append(this.encoding);
        newBuilder.append(", sampleRate=");
        newBuilder.append(this.sampleRate);
        newBuilder.append(", channels=");
        newBuilder.append(this.channels);
        newBuilder.append(", bytesPerChannel=");
        newBuilder.append(this.bytesPerChannel);
        newBuilder.append(", bufferSize=");
        newBuilder.append(this.bufferSize);
        newBuilder.append(", frameContainer=");
        newBuilder.append(this.frameContainer);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
