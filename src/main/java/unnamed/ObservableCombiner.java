/*
 * An operator that joins an event stream with a state stream, built by merging the enabled flag
 * with the debounced lens state, and combines the two through a ResultSelector.
 */
package unnamed;

public final class ObservableCombiner implements Operator<Event2, Event2> {
    public final Observable2<Boolean> enabledSource;
    public final Observable2<LensState> stateSource;
    public final MediaComponent resolver;

    @Override
    public final Publisher apply(Observable2<Event2> events) {
        // startWith(TRUE) gives the state side a value as soon as it is subscribed, before either
        // merged source emits.
        Observable2 states = Observable2.merge(this.enabledSource, LensesUtils.observeDebouncedState(this.stateSource, this.resolver)).startWith(Boolean.TRUE);
        ResultSelector selector = new ResultSelector();
        return Observable2.combine(events, states, selector);
    }

    public ObservableCombiner(Observable2<Boolean> enabledSource, Observable2<LensState> stateSource, MediaComponent resolver) {
        this.enabledSource = enabledSource;
        this.stateSource = stateSource;
        this.resolver = resolver;
    }
}
