/*
 * Ignores its input and returns the provider's lens states combined into pairs with the pipeline's
 * event stream by PairFactory, then mapped through an ErrorResultMapper that holds this function.
 */
package unnamed;

public final class PipelineSubscribeFunction<T, R> implements Function {

    public final CarouselPipelineBuilder pipeline;

    public final LensSource3 provider;

    public PipelineSubscribeFunction(CarouselPipelineBuilder pipeline, LensSource3 provider) {
        this.pipeline = pipeline;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object t) {
        return provider.states().a(CarouselPipelineBuilder.getEventStream(pipeline), PairFactory.INSTANCE)
                .e(new ErrorResultMapper(this));
    }
}
