/*
 * Contract for a chunk parser with init, data-feeding and seek operations; onData may throw
 * SourceIOException.
 */
package unnamed;

public interface ChunkParser {

    void seek();

    void onData(ParsableByteArray data, int payloadStartPosition) throws SourceIOException;

    void init(TimestampAdjuster timestampAdjuster, TrackIdSource idsSource, IdGenerator generator);

}
