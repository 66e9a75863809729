/*
 * Seeking helper for a reader: it turns a requested position into a byte offset taken from the
 * identification header's seek table, and read hands that offset out once.
 */
package unnamed;

public class SeekMapCursor implements Extractor2 {
    public long currentGranule = -1;
    public long nextOffset = -1;
    public final VorbisReader reader;

    @Override // unnamed.Extractor2
    public TimeSource2 getSeekMap() {
        // currentGranule must have been changed from its initial -1 before a seek map can be
        // built.
        LensesUtils.checkState(this.currentGranule != -1);
        return new ChunkIndexSeekMap2(reader.identificationHeader, this.currentGranule);
    }

    @Override // unnamed.Extractor2
    public void seekTo(long pos) {
        // seekTo needs a seek table; the offsets array is then read from it directly.
        LensesUtils.requireNonNullOrThrow(reader.identificationHeader.seekTable);
        long[] offsets = reader.identificationHeader.seekTable.offsets;
        this.nextOffset = offsets[ArrayBinarySearch.floorIndex(offsets, pos, true)];
    }

    public SeekMapCursor(VorbisReader vorbisReader) {
        this.reader = vorbisReader;
    }

    @Override // unnamed.Extractor2
    public long read(DefaultExtractorInput input) {
        long j = this.nextOffset;
        if (j >= 0) {
            long result = j;
            this.nextOffset = -1L;
            // A pending offset is returned as -(offset+2), so 100 becomes -102 and stays apart
            // from -1, which means nothing is pending. Clearing nextOffset first makes each offset
            // come out only once.
            return -(result + 2);
        }
        return -1L;
    }
}
