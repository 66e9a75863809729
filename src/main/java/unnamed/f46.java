package unnamed;

/** Turns values into header strings and back. */
public interface f46<T> {
    String a(T value);

    T a(String serialized);
}
