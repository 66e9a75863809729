package unnamed;

public final class ConditionalProvider<T, R> implements ThrowingFunction {
    public final LensCacheFactory source;

    public ConditionalProvider(LensCacheFactory owner) {
        source = owner;
    }

    @Override
    public final Object apply(Object flag) {
        // Emits from the lens stream only while the flag is set
        return ((boolean)flag) ? ((Observable2) source.owner.lenses.getValue()).switchMap(new ResultMapper21(
                this
        )) : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
