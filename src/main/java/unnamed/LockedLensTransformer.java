package unnamed;

public final class LockedLensTransformer<T, R> implements rm6 {
    public final StatusTransformer statusTransformer;
    public final zk6 source;

    @Override
    public final Object a(Object param) {
        Boolean isLocked = (Boolean) param;

        dl6 operators;
        if (isLocked) {
            StatusTransformer transformer = statusTransformer;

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

    public LockedLensTransformer(StatusTransformer statusTransformer, zk6 source) {
        this.statusTransformer = statusTransformer;
        this.source = source;
    }
}
