/*
 * Maps session inputs to a status observable. It pairs the input source's observations with the
 * owner's visibility, merges them with CombinedVisibilityFunction starting from Boolean.FALSE,
 * then maps the result with StatusMapper2.
 */
package unnamed;

public final class LoginStateMapper<T, R> implements ValueFunction {
    public final LensTaskSupplier owner;

    public LoginStateMapper(LensTaskSupplier lensTaskSupplier) {
        this.owner = lensTaskSupplier;
    }

    @Override
    public final Object a(Object obj) {
        SessionInputs loginSourceAndFaceTrackerObservable = (SessionInputs) obj;

        PairObservables observables = PairObservables.a;
        BridgedObservable combined = PairObservables.a(loginSourceAndFaceTrackerObservable.source().observe(), this.owner.owner.visibility.g(Boolean.FALSE)).a(Boolean.FALSE, new CombinedVisibilityFunction(this)).f();
        // StatusMapper2 also receives the original inputs, so each status can draw on both the
        // combined value and the source.
        return combined.h(new StatusMapper2(this, loginSourceAndFaceTrackerObservable));
    }
}
