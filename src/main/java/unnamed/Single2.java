package unnamed;

/** A source of one value. */
public abstract class Single2<T> {

    /** A single that holds {@code value}. */
    public static <T> Single2<T> ofValue(T value) {
        return new Value<>(value);
    }

    static final class Value<T> extends Single2<T> {
        final T value;

        Value(T value) {
            this.value = value;
        }
    }
}
