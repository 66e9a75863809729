/*
 * Pipeline that parses a three-digit ASCII status code from bytes; it supports decoding only.
 */
package unnamed;

public class StatusCodeParser implements Pipeline {
    @Override // unnamed.Pipeline
    public Object decode(byte[] bArr) {
        if (bArr.length >= 3) {
            // Each byte minus 48 ('0') gives a digit weighted 100, 10 and 1. For the bytes "404"
            // this is 4*100 + 0*10 + 4 = 404. Bytes after the third are ignored.
            return ((bArr[0] - 48) * 100) + ((bArr[1] - 48) * 10) + (bArr[2] - 48);
        }
        // Fewer than three bytes throws NumberFormatException, quoting the bytes as text.
        throw new NumberFormatException(TextUtils2.newBuilder("Malformed status code ").append(new String(bArr, InternalMetadata.a)).toString());
    }

    @Override // unnamed.Pipeline
    public byte[] encode(Object obj) {
        throw new UnsupportedOperationException();
    }
}
