package unnamed;

/** Reads the sections of a transport stream. */
public interface SectionPayloadReader {
    void a(pk timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    /** Reads one complete section. */
    void a(ek sectionData);
}
