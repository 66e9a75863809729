package unnamed;

import java.io.IOException;

/** Writes frames of a connection. */
public interface ConnectionFrameWriter {
    void a(boolean flush, int offset, int length) throws IOException;
}
