/*
 * Turns each LensEvent into an Observable2. For a TjDelegateBase, ZoneModel instances from the
 * lens repository are mapped and merged with the source picked by SourceSelector, then filtered
 * and mapped. For an EmptyResult, an empty stream is chained after the completion source. Any
 * other event type throws ProcessorException.
 */
package unnamed;

public final class EventTransformer<T, R> implements ThrowingFunction {

    public final LensesEventSubscriber source;

    @Override
    public final Object apply(Object t) {
        LensEvent event = (LensEvent) t;
        Observable2 source;
        if (event instanceof TjDelegateBase) {
            Repository lensRepository = this.source.source.componentProvider.getComponent().getRepository();
            source = lensRepository.getInstance(ZoneModel.class);
            source = Preconditions2.mergeWith(source.map(ZoneMapper.INSTANCE),
                    (ObservableSource) this.source.sourceProvider.getComponent().get(SourceSelector.INSTANCE).blockingGet())
                    .filter(new FunctionPredicate(EventFilter.INSTANCE)).map(EventMapper.INSTANCE);
        } else {
            if (!(event instanceof EmptyResult)) {
                throw new ProcessorException();
            }

            CompletableSource completion = this.source.completion;
            LensSource lensSource = LensSource.DALMENIX;
            // The empty observable is subscribed only after completion finishes, so the result
            // emits nothing and ends when that source ends.
            source = completion.andThen(Preconditions2.onAssembly(EmptyObservable2.EMPTY));
        }

        return source;
    }

    public EventTransformer(LensesEventSubscriber source) {
        this.source = source;
    }
}
