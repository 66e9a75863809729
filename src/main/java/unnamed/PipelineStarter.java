/*
 * Given an EglCore2 and a ready callback, builds a LensImageProcessor for the lens the bridge
 * currently holds, using the loader's dependencies. It passes the lens, paired with a
 * TrackingImageProcessor wrapper, to the callback. It returns a wrapped task that closes both the
 * lens and the processor.
 */
package unnamed;

public final class PipelineStarter extends AbstractLambda implements BiResultFunction {
    public final LensLoader params;
    public final TypedObserver callback;

    @Override
    public final Object invoke(Object eglValue, Object readyValue) {
        EglCore2 egl = (EglCore2) eglValue;
        ResultFunction ready = (ResultFunction) readyValue;
        // The lens is read from the bridge again on each invocation, so it is not cached between
        // calls.
        LifecycleSource lens = (LifecycleSource) this.params.bridge.getSource().get();
        LensLoader loader = this.params;
        LensImageProcessor imageProcessor = new LensImageProcessor(loader.context, lens, loader.primaryFetcher, loader.secondaryFetcher, loader.clock, loader.cache, egl, loader.mainExecutor, loader.subscriber, ready);
        this.callback.accept(new Pair2(lens, new TrackingImageProcessor(lens, imageProcessor, this.params.ioExecutor)));
        return Preconditions2.wrap(new CloseResourcesTask(lens, imageProcessor));
    }

    public PipelineStarter(LensLoader params, TypedObserver callback) {
        // super(2) passes the two-argument arity to AbstractLambda.
        super(2);
        this.params = params;
        this.callback = callback;
    }
}
