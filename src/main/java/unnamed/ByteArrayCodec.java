/*
 * Passes byte arrays through unchanged both ways, returning the given array.
 */
package unnamed;

public final class ByteArrayCodec implements Pipeline<byte[]> {

    @Override
    public byte[] encode(byte[] bytes) {
        return bytes;
    }

    @Override
    public byte[] decode(byte[] value) {
        return value;
    }

}
