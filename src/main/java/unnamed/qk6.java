package unnamed;

/**
 * A source of items that subscribers request: subclasses deliver them in {@link #b(fq7)}.
 */
public abstract class qk6<T> {
    public abstract void b(fq7<? super T> subscriber);

    /** A source of the one item {@code value}. */
    public static <T> qk6<T> a(T value) {
        Preconditions2.checkNotNull(value, "item is null");
        return new JustObservable<>(value);
    }
}
