/*
 * Rewrites a stream of ConversionBase values by combining each with a debounced lens state and an
 * enabled flag.
 */
package unnamed;

public final class LensSourceTransformer implements Operator<ConversionBase, ConversionBase> {

    public final Observable2<Boolean> enabledSubject;
    public final Observable2<LensState> lensSubject;
    public final MediaComponent lensRepository;

    public LensSourceTransformer(Observable2<Boolean> enabledSubject, Observable2<LensState> lensSubject, MediaComponent lensRepository) {
        super();
        this.enabledSubject = enabledSubject;
        this.lensSubject = lensSubject;
        this.lensRepository = lensRepository;
    }

    @Override
    public final ObservableItemSource apply(Observable2 input) {
        Observable2<Boolean> debouncedState = LensesUtils.observeDebouncedState(lensSubject, lensRepository);
        // Both extra sources start with FALSE, so they already hold a value when input first
        // emits; the latest values of all three sources go to ConversionCombiner, and the debounce
        // comes from LensesUtils.observeDebouncedState.
        Observable2 combined = Observable2.combineLatestOf(input, debouncedState.startWithValue(Boolean.FALSE), enabledSubject.startWithValue(Boolean.FALSE), new ConversionCombiner());
        if (combined == null) {
            NullSafeEquals.a();
            throw new NullPointerException();
        }
        Observable2 distinct = combined.skipRepeats();
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
        return distinct;
    }
}
