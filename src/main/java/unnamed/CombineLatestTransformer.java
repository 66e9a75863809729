/*
 * Operator that combines each carousel view state with the latest debounced readiness from
 * conditions through Lenses2, and drops consecutive equal results.
 */
package unnamed;

public final class CombineLatestTransformer
implements Operator<CarouselViewState, CarouselViewState> {
    public final Observable2<ReadyCondition> conditions;
    public final MediaComponent logger;

    public CombineLatestTransformer(Observable2<ReadyCondition> conditions, MediaComponent logger) {
        this.conditions = conditions;
        this.logger = logger;
    }

    @Override
    public final Publisher apply(Observable2 source) {
        // startWith TRUE gives the readiness side a value from the start, so source states are
        // combined before any condition arrives.
        Observable2 ready = LensesUtils.observeDebouncedState(this.conditions, this.logger).startWith(Boolean.TRUE);
        StreamCombiners combiners = StreamCombiners.INSTANCE;
        Observable2 combined = Observable2.combineLatest(source, ready, new Lenses2());
        if (combined == null) {
            Preconditions.throwNpe();
            throw null;
        }
        return combined.distinctUntilChanged();
    }

}
