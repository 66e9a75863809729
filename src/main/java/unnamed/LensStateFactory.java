/*
 * Maps each lens provider to a LensContextState using the given time converter and wraps the
 * resulting stream in WrappingObservable2.
 */
package unnamed;

public final class LensStateFactory {
    public static Observable2<LensContextState> wrapLenses(Observable2<ComponentProvider> lenses, TimeConverter timeConverter) {
        Observable2 mapped = lenses.h(new LensContextMapper(timeConverter)).k().a();
        return new WrappingObservable2(mapped);
    }
}
