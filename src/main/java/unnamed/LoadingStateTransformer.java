/*
 * Combines the upstream display states with a loading flag through SelectHiddenFunction. The flag
 * stream starts with false and drops consecutive repeats, so a combined value appears as soon as
 * upstream emits, and repeated flags cause no extra emissions.
 */
package unnamed;

public final class LoadingStateTransformer implements Operator<DisplayState, DisplayState> {
    public final Observable2<Boolean> loadingState;

    @Override
    public final Publisher apply(Observable2 upstream) {
        Observable2<Boolean> loadingState = this.loadingState;

        loadingState = loadingState.startWith(false);
        loadingState = loadingState.distinctUntilChanged();

        Lenses2 lenses = Lenses2.INSTANCE;

        Observable2 combined = Observable2.combineLatest(upstream, loadingState, new SelectHiddenFunction());

        if (combined == null) {
            Preconditions.throwNullPointer();
            throw null;
        }

        return combined;
    }

    public LoadingStateTransformer(Observable2<Boolean> loadingState) {
        this.loadingState = loadingState;
    }
}
