/*
 * Reads sample sizes from a size table. The constructor skips 12 bytes and then reads a fixed size
 * and a sample count, leaving the reader at the first per-sample entry.
 */
package unnamed;

public final class SampleSizeBox implements SampleSizeSource {
    public final ParsableByteArray reader;
    public final int fixedSampleSize;
    public final int sampleCount;

    public SampleSizeBox(BufferedHolder stszAtom) {
        this.reader = stszAtom.reader;
        this.reader.setPosition(12);
        this.fixedSampleSize = this.reader.readUnsignedIntToInt();
        this.sampleCount = this.reader.readUnsignedIntToInt();
    }

    @Override
    public final boolean isFixedSampleSize() {
        // A non-zero fixed size applies to every sample, and no per-sample entries are read.
        return this.fixedSampleSize != 0;
    }

    @Override
    public final int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public final int getSampleSize() {
        // With a fixed size of 0 each call consumes the next table entry, so callers must ask once
        // per sample, in order, and no more than getSampleCount times.
        return this.fixedSampleSize == 0 ? this.reader.readUnsignedIntToInt() : this.fixedSampleSize;
    }
}
