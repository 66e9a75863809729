/*
 * Byte buffer whose toString decodes the written bytes with the given encoding's charset, dropping
 * one trailing carriage return first.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public class TrimmedByteStream extends ByteArrayOutputStream {

    public final Encoding encoding;

    public TrimmedByteStream( Encoding encoding, int size ) {
        super(size);
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        // Example: for the bytes "ok\r", count is 3 and the last byte is 13, so 2 bytes are
        // decoded. Only one is removed, so "\r\r" keeps the first.
        int length = count;
        // trim off the trailing carriage return (CR), if present
        if ( length > 0 && buf[length - 1] == 13 ) {
            length--;
        }
        try {
            return new String(buf, 0, length, encoding.charset.name());
        }
        catch ( UnsupportedEncodingException e ) {
            // The name comes from a Charset object, so the checked exception is rethrown as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
