/*
 * Stream operator that pairs each upstream item with the latest lens-active flag, which is derived
 * by debouncing the lens state through the media component. The flag stream begins with false, so
 * a flag value exists for pairing before any lens state arrives.
 */
package unnamed;

public final class ActivationTransformer implements Operator<ResultTransformer3, ResultTransformer3> {
    public final Observable2<LensState> lensState;
    public final MediaComponent dependencies;

    public ActivationTransformer(Observable2<LensState> observable2, MediaComponent mediaComponent) {
        this.lensState = observable2;
        this.dependencies = mediaComponent;
    }

    @Override
    public final Publisher<ResultTransformer3> apply(Observable2<ResultTransformer3> observable2) {
        Observable2<Boolean> isActive = LensesUtils.observeDebouncedState(this.lensState, this.dependencies).startWith(Boolean.FALSE);
        Lenses2 lenses = Lenses2.INSTANCE;
        return Lenses2.combineLatest(observable2, isActive).map(PairSelector2.instance);
    }
}
