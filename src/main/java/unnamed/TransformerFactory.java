package unnamed;

/**
 * Whatever the action, this returns the same shared INSTANCE transformers for maybe and
 * single streams.
 */
public final class TransformerFactory implements ObservableTransformerProvider<Object> {
    public static final TransformerFactory INSTANCE = new TransformerFactory();

    @Override
    public final <T> StreamTransformer2<T, T> maybeTransformer(Object action) {
        return (StreamTransformer2) IdentityMapper4.INSTANCE;
    }

    @Override
    public final <T> StreamTransformer3<T, T> singleTransformer(Object action) {
        return IdentityOperator.INSTANCE;
    }
}
