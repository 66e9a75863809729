package unnamed;

/** Reads the payloads of the packets of one stream of a transport stream. */
public interface f9 {
    /** Forgets partly read data, after a seek. */
    void a();

    void a(pk timestampAdjuster, g4 extractorOutput, e9 idGenerator);

    /** Reads the payload of one packet; {@code flags} tell whether it starts a unit. */
    void a(ek data, int flags);
}
