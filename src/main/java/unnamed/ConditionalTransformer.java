package unnamed;

/**
 * An {@link Operator} implementation that combines upstream values with the latest flag derived from the
 * {@link StateValue} source, starting out as {@code true}.
 */
public final class ConditionalTransformer implements Operator<ScreenState, ScreenState> {

    public final Observable2<StateValue> stateSource;
    public final MediaComponent scheduler;

    public ConditionalTransformer(Observable2<StateValue> stateSource, MediaComponent scheduler) {
        this.stateSource = stateSource;
        this.scheduler = scheduler;
    }

    @Override
    public Publisher<ScreenState> apply(Observable2<ScreenState> source) {
        // Seeding with true lets combineLatest emit as soon as the source emits, without waiting
        // for the first state value.
        Observable2<Boolean> initialValue = LensesUtils.observeDebouncedState(stateSource, scheduler)
            .startWith(true);
        return Observable2.combineLatest(source, initialValue, new CombineLatestFunction())
            .share();
    }
}
