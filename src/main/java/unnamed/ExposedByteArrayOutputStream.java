/*
 * Byte stream whose getBuffer returns the internal array without copying; the array can be longer
 * than size(), so only the first size() bytes are valid.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        return this.buf;
    }
}
