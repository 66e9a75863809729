/*
 * Reads an eight-byte chunk header into an id and an unsigned 32-bit timestamp held in a long.
 */
package unnamed;

public final class ChunkHeader {

    public final int id;
    public final long timestampUs;

    public static ChunkHeader read(DefaultExtractorInput input, ParsableByteArray scratch) {
        // scratch.data must hold at least eight bytes; the position is reset to 0 so the reads
        // start at the copied bytes, with the id from the first four and the timestamp from the
        // next four.
        input.peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        long timestampUs = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(id, timestampUs);
    }

    private ChunkHeader(int id, long timestampUs) {
        this.id = id;
        this.timestampUs = timestampUs;
    }

}
