/*
 * Joins a stream of frame states with the current frame processor. subscribe derives processors
 * from the effects module's states and passes them through the mapper. The frame stream runs until
 * that processor stream emits a value that passes NotInstancePredicate2. The latest of both
 * streams are combined, and each pair goes to PairConsumer9 on the media component's handler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComposedSource3 implements Component {
    public final MediaComponent scheduler;
    public final EffectsStateModule transformer;
    public final Operator<FrameProcessor, FrameProcessor> mapper;
    public final Observable2<FrameState> source;

    public ComposedSource3(Observable2<FrameState> source, EffectsStateModule transformer, Operator<FrameProcessor, FrameProcessor> mapper, MediaComponent scheduler) {
        this.source = source;
        this.transformer = transformer;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public final Disposable subscribe() {
        // share() multicasts this chain, so the takeUntil trigger and the combineLatest input use
        // one subscription to the states stream rather than two.
        Observable2 observable = this.transformer.states().map(FrameProcessorMapper.INSTANCE).compose(this.mapper).share();
        return Observable2.combineLatest(this.source.takeUntil(observable.filter(NotInstancePredicate2.INSTANCE)), observable, Unit2.INSTANCE).observeOn(this.scheduler.getHandlerComponent()).subscribe(PairConsumer9.instance);
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }
}
