package unnamed;

import com.belrorix.camerakit.internal.*;

/** Reads big-endian values from a buffer. */
public interface ByteBufferReader {
    int readUnsignedByte();

    long readUnsignedInt();
}
