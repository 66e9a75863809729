package unnamed;

/** Reads the payloads of the packets of one stream of a transport stream. */
public interface TsPayloadReader {
    /** Forgets partly read data, after a seek. */
    void a();

    void a(pk timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    /** Reads the payload of one packet; {@code flags} tell whether it starts a unit. */
    void a(ek data, int flags);
}
