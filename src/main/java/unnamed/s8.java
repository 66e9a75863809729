package unnamed;

/** Reads the sections of a transport stream. */
public interface s8 {
    void a(pk timestampAdjuster, g4 extractorOutput, e9 idGenerator);

    /** Reads one complete section. */
    void a(ek sectionData);
}
