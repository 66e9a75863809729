/*
 * When invoked, takes the component's lens source, calls a on it with BadgeMapper.INSTANCE and
 * Integer.MAX_VALUE, then h with the preview stream transform, and returns the result of l.
 */
package unnamed;

public final class CachedLensesFunction extends AbstractLambda implements ResultSupplier {
    public final LensComponent4 component;

    @Override
    public final Object invoke() {
        Observable a = this.component.lensSource.a(BadgeMapper.INSTANCE, Integer.MAX_VALUE);
        CacheLogEvent cacheLogEvent = CacheLogEvent.DALMENIX;
        ResultFunction mapper = PreviewRequests.previewStreamTransform;
        Object function = mapper;
        // The transform is wrapped in a FunctionAdapter only when it is non-null; a null is passed
        // on unwrapped.
        return a.h((ThrowingFunction) (function != null ? new FunctionAdapter(mapper) : function)).l();
    }

    public CachedLensesFunction(LensComponent4 lensComponent4) {
        super(0);
        this.component = lensComponent4;
    }
}
