/*
 * Each invoke builds a new generator observable. It uses IntegerCallable as the initial state,
 * IncrementFunction as the generator and the empty consumer as disposeState, and keeps only the
 * first item.
 */
package unnamed;

public final class ObservableSupplier extends AbstractLambda implements ResultSupplier {

    public static final ObservableSupplier INSTANCE = new ObservableSupplier();

    @Override
    public final Object invoke() {
        IntegerCallable callable = IntegerCallable.INSTANCE;
        IncrementFunction function = IncrementFunction.instance;
        ValueConsumer2 callable2 = Functions.EMPTY_CONSUMER;
        Preconditions3.checkNotNull(callable, "initialState is null");
        Preconditions3.checkNotNull(function, "generator is null");
        Preconditions3.checkNotNull(callable2, "disposeState is null");
        // take(1L) ends the stream after one emission, so each subscriber receives at most one
        // item.
        return Preconditions2.wrap(new GeneratorObservable(callable, function, callable2)).take(1L);
    }

    public ObservableSupplier() {
        super(0);
    }
}
