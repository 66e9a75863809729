/*
 * Receiver for extracted media: the track format, sample bytes read from a source or copied from a
 * reader, and per-sample time, flags, size, offset and crypto data.
 */
package unnamed;

import java.io.EOFException;

public interface SampleOutput {
    void setFormat(TrackFormat format);

    int read(ExtractorSource input, int length, boolean allowEndOfInput) throws EOFException;

    void appendData(ByteArrayReader data, int length);

    void sendSampleMetadata(long time, int flags, int size, int offset, SampleCryptoData cryptoData);
}
