package unnamed;

import java.io.EOFException;

/** Receives the format, the data and the sample metadata of one track. */
public interface SampleTrackOutput {
    void a(f0 format);

    /** Reads up to {@code length} bytes of sample data from {@code input}; -1 at the end of the input. */
    int a(PeekingExtractorInput input, int length, boolean allowEndOfInput) throws EOFException;

    /** Takes {@code length} bytes of sample data from {@code data}. */
    void a(ek data, int length);

    /** Ends a sample of {@code size} bytes that ended {@code offset} bytes before the data written last. */
    void a(long timeUs, int flags, int size, int offset, SampleEncryption cryptoData);
}
