/*
 * Combines each carousel state with the latest enabled flag through FlagAdjuster, then drops
 * consecutive equal results. Starting the flag at false lets states flow before enabled first
 * emits.
 */
package unnamed;

public final class ResultMapper19 implements Operator<CarouselState, CarouselState> {
    public final Observable2<Boolean> enabled;

    public ResultMapper19(Observable2<Boolean> enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Publisher apply(Observable2 upstream) {
        UnitValue unit = UnitValue.INSTANCE;
        Observable2 combined = Observable2.combineLatest(upstream, this.enabled.startWith(Boolean.valueOf(false)), new FlagAdjuster());
        if(combined == null) {
            Preconditions.throwNullPointer();
            throw null;
        } else {
            return combined.distinctUntilChanged();
        }
    }
}
