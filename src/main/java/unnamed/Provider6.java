package unnamed;

/** Hands out the value it holds for a type token, or null when it holds none of that type. */
public interface Provider6 {
    <T> T cast(ValueSource<T> token);
}
