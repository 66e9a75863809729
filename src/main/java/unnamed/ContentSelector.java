/*
 * Switches content on lens mode: an ActiveLensMode maps to the owner's content stream and any
 * other mode maps to an empty observable.
 */
package unnamed;

public final class ContentSelector<T, R> implements Function {

    public final LensContentHolder owner;

    public ContentSelector(LensContentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object t) {
        // The cast runs before instanceof, so a non-LensMode argument throws ClassCastException
        // while null yields the empty observable.
        return (LensMode) t instanceof ActiveLensMode ?
                owner.content : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
