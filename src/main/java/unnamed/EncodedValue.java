package unnamed;

/**
 * A value carried as its encoded bytes: {@link ResponseMarshaller} reads it from the raw bytes of a
 * binary header and writes those bytes back.
 */
public final class EncodedValue {
    public final ByteArrayString content;

    public EncodedValue(ByteArrayString content) {
        this.content = content;
    }

    /** The value whose content is {@code raw}. */
    public static EncodedValue parse(byte[] raw) {
        return new EncodedValue(new ByteArrayString(raw));
    }
}
