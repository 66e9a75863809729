/*
 * Produces a gate state stream from a component source, an enabled flag stream, a mapper from gate
 * requests to completables and a scheduler component. The stream is built lazily by a
 * DalmenixTaskSupplier that is given this gate, and getObservable returns it. isFilterActive
 * decides from a state's filter info whether its audio filter counts as active.
 */
package unnamed;

public final class TrackingStateGate implements ConsumerObservablePair {

    public final Observable2<ComponentProvider> source;
    public final Observable2<Boolean> enabled;
    public final ResultFunction<GateRequest, CompletableSource> mapper;
    public final MediaComponent scheduler;

    public final ValueProvider lazyState;

    /**
     * For ContentItemType, LoggedInEvent and TurnedOff the same rule applies: neither audio
     * analysis nor audio effect gives false, analysis gives true, and effect without analysis
     * gives isEffectShown. Every other state type is false.
     */
    public static final boolean isFilterActive(FilterState state, boolean isEffectShown) {
        boolean isFilterActive;
        if (state instanceof ContentItemType) {
            ContentItemType contentItemType = (ContentItemType) state;
            if (!contentItemType.filterInfo.hasAudioAnalysis && !contentItemType.filterInfo.hasAudioEffect) {
                isFilterActive = false;
            } else if (!contentItemType.filterInfo.hasAudioEffect || contentItemType.filterInfo.hasAudioAnalysis
                    ? contentItemType.filterInfo.hasAudioAnalysis
                    : isEffectShown) {
                isFilterActive = true;
            } else {
                isFilterActive = false;
            }
        } else if (state instanceof LoggedInEvent) {
            LoggedInEvent loggedInEvent = (LoggedInEvent) state;
            if (!loggedInEvent.filterInfo.hasAudioAnalysis && !loggedInEvent.filterInfo.hasAudioEffect) {
                isFilterActive = false;
            } else if (!loggedInEvent.filterInfo.hasAudioEffect || loggedInEvent.filterInfo.hasAudioAnalysis
                    ? loggedInEvent.filterInfo.hasAudioAnalysis
                    : isEffectShown) {
                isFilterActive = true;
            } else {
                isFilterActive = false;
            }
        } else if (state instanceof TurnedOff) {
            TurnedOff turnedOff = (TurnedOff) state;
            if (!turnedOff.filterInfo.hasAudioAnalysis && !turnedOff.filterInfo.hasAudioEffect) {
                isFilterActive = false;
            } else if (!turnedOff.filterInfo.hasAudioEffect || turnedOff.filterInfo.hasAudioAnalysis
                    ? turnedOff.filterInfo.hasAudioAnalysis
                    : isEffectShown) {
                isFilterActive = true;
            } else {
                isFilterActive = false;
            }
        } else {
            isFilterActive = false;
        }
        return isFilterActive;
    }

    @Override
    public final Observable2<GateState> getObservable() {
        return (Observable2) lazyState.getValue();
    }

    public TrackingStateGate(Observable2<ComponentProvider> source, Observable2<Boolean> enabled,
                             ResultFunction<? super GateRequest, ? extends CompletableSource> mapper,
                             MediaComponent scheduler) {
        this.source = source;
        this.enabled = enabled;
        this.mapper = (ResultFunction<GateRequest, CompletableSource>) mapper;
        this.scheduler = scheduler;
        this.lazyState = Preconditions2.lazy(new DalmenixTaskSupplier(this));
    }
}
