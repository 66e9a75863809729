package unnamed;

/** The transformer that hands its upstream on unchanged. */
public final class DefaultToken<T> implements ThrowingFunction<Observable2<T>, Observable2<T>> {
    public static final DefaultToken INSTANCE = new DefaultToken();

    private DefaultToken() {
    }

    @Override
    public Observable2<T> apply(Observable2<T> upstream) {
        return upstream;
    }
}
