package unnamed;

import com.belrorix.camerakit.internal.*;

/** Receives the format and the sample bytes of one track. */
public interface TrackOutput {
    void setFormat(Format2 format);

    /** Takes {@code length} bytes of {@code data} from its position. */
    void appendData(ParsableByteArray data, int length);

    /** Ends a sample: its time, flags, size, offset from the end of the appended data, and encryption. */
    void sendSampleMetadata(long timeUs, int flags, int size, int offset, ByteArrayKey cryptoData);
}
