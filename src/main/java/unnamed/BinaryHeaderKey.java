/*
 * Converts header values to and from bytes by way of a string: bytes are decoded with the charset
 * in sl.a and passed to the marshaller, and encoding reverses both steps.
 */
package unnamed;

public class BinaryHeaderKey<T> extends HeaderKey<T> {
    public final AsciiMarshaller<T> marshaller;

    public BinaryHeaderKey(String name, AsciiMarshaller marshaller) {
        super(name, false, marshaller);
        // The condition holds only for names without the "-bin" suffix.
        t.a(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        this.marshaller = t.b(marshaller, "marshaller");
    }

    @Override
    public final T a(byte[] value) {
        return this.marshaller.a(new String(value, sl.a));
    }

    @Override
    public final byte[] a(T value) {
        return this.marshaller.a(value).getBytes(sl.a);
    }
}
