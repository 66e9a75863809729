/*
 * Turns a lens update into a stream. A CarouselViewState passes a CarouselUpdateMapper built from
 * it to the carousel updates' e. An IdentityMapper7 is wrapped by BridgedObservable.c, and any
 * other update throws NoMatchingBranchException.
 */
package unnamed;

public final class ResultMapper11<T, R> implements ValueFunction {
    public final CarouselSource source;

    @Override
    public final Object a(Object update) {
        AbstractLensMapper u = (AbstractLensMapper) update;
        if (u instanceof CarouselViewState) {
            return this.source.updates.e(new CarouselUpdateMapper(u));
        } else if (u instanceof IdentityMapper7) {
            return BridgedObservable.c(u);
        } else {
            throw new NoMatchingBranchException();
        }
    }

    public ResultMapper11(CarouselSource source) {
        this.source = source;
    }
}
