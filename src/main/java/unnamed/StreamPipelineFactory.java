/*
 * Wires two reactive pipelines when subscribed and returns one CompositeDisposable2 holding both.
 * The first takes items from source on the scheduler's handler component, extracts result values,
 * flatMaps them through resultMapper and feeds them into config.consumer(). The second flatMaps
 * config.updates() through configMapper, ItemStateMapper and the injected mapper. It combines that
 * stream with source and delivers the result to CombinedResultConsumer on the same handler
 * component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StreamPipelineFactory implements Component
{
    public final Observable2<ItemSource> source;
    public final ValueConsumer2<PipelineEvent> errorSink;
    public final ConfigStore config;
    public final Tracer clock;
    public final Operator<ItemState, ItemState> mapper;
    public final MediaComponent scheduler;
    
    public StreamPipelineFactory(final Observable2<ItemSource> source, final Operator<ItemState, ItemState> mapper, final ConfigStore config, final MediaComponent scheduler, final Tracer clock, final ValueConsumer2<PipelineEvent> errorSink) {
        this.source = source;
        this.mapper = mapper;
        this.config = config;
        this.scheduler = scheduler;
        this.clock = clock;
        this.errorSink = errorSink;
    }
    
    @Override
    public final Observable2<Object> observe()
    {
        // observe builds its stream from this component through LensesUtils.fromProvider.
        return LensesUtils.fromProvider(this);
    }
    
    @Override
    public final Disposable subscribe() {
        final CompositeDisposable2 dispsable = new CompositeDisposable2();

        // ResultConsumer and MappedResultConsumer receive this, so they can read the factory's
        // fields as each value passes.
        final Observable2 results = this.source.observeOn(this.scheduler.getHandlerComponent()).map(ResultValueExtractor.INSTANCE).doOnNext(new ResultConsumer(this));
        final MapperFunction resultMapper = PipelineFunctions.resultMapper;
        // The static mapper is wrapped in FunctionMapper2 only when present; a null mapper is
        // passed on unchanged.
        final Object resultFunction = resultMapper != null ? new FunctionMapper2(resultMapper) : resultMapper;
        dispsable.add(results.flatMap((ThrowingFunction) resultFunction).doOnNext(new MappedResultConsumer(this)).subscribe(this.config.consumer()));

        final Observable2 updates = this.config.updates();
        final MapperFunction configMapper = PipelineFunctions.configMapper;
        final Object configFunction = configMapper != null ? new FunctionMapper2(configMapper) : configMapper;
        // ItemStateMapper runs before the injected mapper operator, so the injected mapper sees
        // its output.
        final Observable2 mappedObservable = updates.flatMap((ThrowingFunction) configFunction).transform(new ItemStateMapper()).compose(this.mapper);
        
        dispsable.add(Lenses2.combine(this.source, mappedObservable).observeOn(this.scheduler.getHandlerComponent()).subscribe(CombinedResultConsumer.INSTANCE));
        
        return dispsable;
    }
}
