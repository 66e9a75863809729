/*
 * Maps each LensState to an Observable of results. A lens with expiration yields its LensResult
 * first, then results driven by the controller's logged-in stream. A plain lens yields one
 * LensResult, a cleared state yields ClearedLensResult.INSTANCE, and any other state yields an
 * empty stream.
 */
package unnamed;

public final class ResultMapper8<T, R> implements ThrowingFunction {
    public final SetupFunction owner;

    public ResultMapper8(SetupFunction owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        LensState state = (LensState) value;
        if (state instanceof LensWithExpiration) {
            StateController controller = this.owner.owner;
            LensWithExpiration lens = (LensWithExpiration) state;
            // Only values passing LoggedInFilter reach ThrowingMapper2, and switchMap drops the
            // previous inner stream each time a new one starts.
            return controller.isLoggedIn
                    .filter(LoggedInFilter.INSTANCE)
                    .switchMap(new ThrowingMapper2(controller, lens))
                    .startWith(new LensResult(lens.lensId));
        }
        if (state instanceof PlainLens) {
            return Observable2.just(new LensResult(((PlainLens) state).lensId));
        }
        if (state instanceof LensCleared) {
            return Observable2.just(ClearedLensResult.INSTANCE);
        }
        return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
