package unnamed;

/** The transformer that leaves a stream as it is. */
public final class IdentityOperator<T> implements StreamTransformer3<T, T> {
    public static final IdentityOperator INSTANCE = new IdentityOperator<>();

    @Override
    public final Object transform(Flowable2<T> upstream) {
        return upstream;
    }
}
