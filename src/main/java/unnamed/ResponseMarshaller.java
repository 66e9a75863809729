/*
 * Codec for EncodedValue: decode parses raw bytes with EncodedValue.parse, and encode returns the
 * byte array held in the value's content.
 */
package unnamed;

public final class ResponseMarshaller implements Codec<EncodedValue> {

    @Override
    public EncodedValue decode(byte[] raw) {
        return EncodedValue.parse(raw);
    }

    @Override
    public byte[] encode(EncodedValue value) {
        return value.content.bytes;
    }
}
