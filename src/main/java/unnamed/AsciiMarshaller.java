package unnamed;

/** Turns values into header strings and back. */
public interface AsciiMarshaller<T> {
    String a(T value);

    T a(String serialized);
}
