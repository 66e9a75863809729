package unnamed;

/** Applies the given transformers one after another, each to the stream the one before made. */
public final class ComposedTransformer2<T> implements ObservableTransformer<T, T> {
    public final ObservableTransformer<T, T>[] transformers;

    public ComposedTransformer2(ObservableTransformer<T, T>[] transformers) {
        this.transformers = transformers;
    }

    @Override
    public final Publisher<T> apply(Observable2<T> upstream) {
        Observable2<T> stream = upstream;
        for (ObservableTransformer<T, T> transformer : this.transformers) {
            stream = Observable2.wrap(transformer.apply(stream));
        }
        return stream;
    }
}
