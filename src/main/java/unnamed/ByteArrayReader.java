package unnamed;

import com.belrorix.camerakit.internal.*;

/** Bytes that are read in order. */
public interface ByteArrayReader {
}
