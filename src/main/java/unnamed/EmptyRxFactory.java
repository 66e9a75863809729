/*
 * Static helpers for constant reactive values: a FALSE Observable2, a FALSE LensNvResult, and a
 * completable built from EmptyLensValue.INSTANCE. INSTANCE is a stateless singleton.
 */
package unnamed;

public final class EmptyRxFactory implements RxFactory {
    public static final EmptyRxFactory INSTANCE = new EmptyRxFactory();

    public static Observable2<Boolean> falseSingle() {
        return Observable2.just(Boolean.FALSE);
    }

    public static CompletableSource emptyCompletable() {
        return Preconditions2.toCompletable(EmptyLensValue.INSTANCE);
    }

    public static LensNvResult<Boolean> falseMaybe() {
        return LensNvResult.just(Boolean.FALSE);
    }
}
