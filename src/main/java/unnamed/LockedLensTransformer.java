/*
 * For each Boolean input, picks the transformer applied to a fixed source. True selects a new
 * StoreTransformer on the status transformer's scheduler, with a LensButtonProvider built from a
 * logger tagged "CarouselLockedLensTransformer" and the cache's timer. False selects the shared
 * UnlockedLensTransformer.
 */
package unnamed;

public final class LockedLensTransformer<T, R> implements ValueFunction {
    public final StatusTransformer statusTransformer;
    public final BridgedObservable source;

    @Override
    public final Object a(Object param) {
        Boolean isLocked = (Boolean) param;

        ObservableSourceTransformer operators;
        // Unboxing makes a null input throw NullPointerException.
        if (isLocked) {
            StatusTransformer transformer = statusTransformer;

            // A fresh transformer and provider are created on every true input.
            operators = new StoreTransformer(
                    transformer.scheduler,
                    new LensButtonProvider(
                            transformer.logger.tagged("CarouselLockedLensTransformer"), transformer.cache.timer
                    )
            );
        } else {
            operators = UnlockedLensTransformer.INSTANCE;
        }

        return operators.a(source);
    }

    public LockedLensTransformer(StatusTransformer statusTransformer, BridgedObservable source) {
        this.statusTransformer = statusTransformer;
        this.source = source;
    }
}
