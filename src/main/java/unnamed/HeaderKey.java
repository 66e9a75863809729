package unnamed;

/** The key of a header: its name and how its values are turned into bytes. */
public abstract class HeaderKey<T> {
    public final String a;
    public final boolean b;
    public final Object c;

    public HeaderKey(String name, boolean binary, Object marshaller) {
        this.a = name;
        this.b = binary;
        this.c = marshaller;
    }

    public abstract T a(byte[] serialized);

    public abstract byte[] a(T value);

    @Override
    public final String toString() {
        return "Key{name='" + this.a + "'}";
    }
}
