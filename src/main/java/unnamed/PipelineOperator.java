/*
 * Pairs each downstream state with a Boolean flag and drops repeats. FlagCombiner merges
 * flagSource with the debounced state stream from LensesUtils.observeDebouncedState. An error in
 * that merge becomes false. StateFlagCombiner then joins the flag with each downstream item before
 * distinctUntilChanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PipelineOperator implements Operator<StatefulBase, StatefulBase> {

    public final Observable2<Boolean> flagSource;

    public final Observable2<StateUpdate> stateSource;

    public final MediaComponent component;

    @Override
    public final Publisher apply(Observable2 downstream) {
        // Both inputs start with false, so the combination has a value for each of them before
        // either emits on its own.
        Observable2<Boolean> flags = this.flagSource.startWith(Boolean.FALSE);
        CacheLogEvent event0 = CacheLogEvent.DALMENIX;
        final Observable2 observable = LensesUtils.observeDebouncedState(stateSource, component).startWith(Boolean.FALSE);
        CacheLogEvent event1 = CacheLogEvent.DALMENIX;
        Lenses2 lenses = Lenses2.INSTANCE;

        Observable2 second = Observable2.combineLatest(flags, observable, new FlagCombiner());
        if (second == null) {
            Preconditions.throwNullPointer();
            throw null;
        }

        // An error in the flag stream ends it with a false item rather than failing the combined
        // output.
        final Observable2 observable3 = second.onErrorReturnItem(Boolean.FALSE);
        CacheLogEvent event2 = CacheLogEvent.DALMENIX;
        Lenses2 lenses2 = Lenses2.INSTANCE;
        CacheLogEvent event3 = CacheLogEvent.DALMENIX;

        final Observable2 observable5 = Observable2.combineLatest(downstream, observable3, new StateFlagCombiner());
        if (observable5 == null) {
            Preconditions.throwNullPointer();
            throw null;
        }

        // Consecutive equal combined values are emitted only once.
        Observable2 result = observable5.distinctUntilChanged();
        CacheLogEvent event4 = CacheLogEvent.DALMENIX;
        return result;
    }

    public PipelineOperator(Observable2<Boolean> flagSource, Observable2<StateUpdate> stateSource, MediaComponent component) {
        this.flagSource = flagSource;
        this.stateSource = stateSource;
        this.component = component;
    }
}
