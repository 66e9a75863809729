package unnamed;

/**
 * A source of items that subscribers request: subclasses deliver them in {@link #b(ReactiveStreamsSubscriber)}.
 */
public abstract class BackpressuredSource<T> {
    public abstract void b(ReactiveStreamsSubscriber<? super T> subscriber);

    /** A source of the one item {@code value}. */
    public static <T> BackpressuredSource<T> a(T value) {
        Preconditions2.checkNotNull(value, "item is null");
        return new JustObservable<>(value);
    }
}
