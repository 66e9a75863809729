/*
 * Supplies the owner's state stream, combined through a shared combiner, mapped to states and
 * shared so several subscribers reuse one upstream.
 */
package unnamed;

public final class LensInvoker extends AbstractLambda implements ResultSupplier {

    public final LensStateStore owner;

    @Override
    public final Object invoke() {
        Observable2 stateStream = owner.stateStore;
        BiResultFunction combiner = CombinerHolder.INSTANCE;
        Object function = combiner;

        // The combiner constant is never null, so the stream is always transformed through a
        // CombinedFunction wrapper.
        Observable2 mapped = stateStream
                .transform((ObservableFunction) (function != null ? new CombinedFunction(combiner) : function))
                .map(EventToStateMapper2.INSTANCE);
        LensCoreType coreType = LensCoreType.DALMENIX;
        return mapped.share();
    }

    public LensInvoker(LensStateStore owner) {
        super(0);
        this.owner = owner;
    }

}
