package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/** Access to the headers of a call as the transport needs them. */
public final class InternalMetadata {
    /** The charset of header names and text values. */
    public static final Charset a = StandardCharsets.US_ASCII;

    /** Base64 without padding, the form of binary header values. */
    public static final ro b = new ro() {
        @Override
        public String a(byte[] bytes) {
            return Base64.getEncoder().withoutPadding().encodeToString(bytes);
        }

        @Override
        public byte[] b(CharSequence chars) {
            return Base64.getDecoder().decode(chars.toString());
        }
    };

    private InternalMetadata() {
    }

    /** The names and values of {@code metadata} in turn; the caller may change the array. */
    public static byte[][] a(GrpcMetadata metadata) {
        return Arrays.copyOf(metadata.a, metadata.b * 2);
    }
}
