package unnamed;

/** A value that is available now or later. */
public final class Deferred<T> {
    private final T value;

    private Deferred(T value) {
        this.value = value;
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>(value);
    }

    public T get() {
        return value;
    }
}
