/*
 * Wraps an upstream lens source so that each event given to getEventConsumer() goes to the
 * upstream's consumer and also into frameStore, a relay built from r97. State is an observable
 * over EffectsStateSource, combined through l() and f() with the upstream's state.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EffectsPipeline implements LensSource3 {
    public final Tracer logger;
    public final BridgedObservable<LensState> state;

    public final RxConsumer<LensEvent> frames;
    public final x97<LensEvent> frameStore;
    public final LensSource3 upstream;
    public final ResultProvider2 config;
    public final MediaComponent scheduler;

    @Override
    public final RxConsumer<LensEvent> getEventConsumer() {
        return frames;
    }

    @Override
    public final BridgedObservable<LensState> observeState() {
        return state;
    }

    public EffectsPipeline(LensSource3 lensDataSource, ResultProvider2 logEventConsumer,
                           Tracer tracer, MediaComponent schedulerProvider) {
        this.upstream = lensDataSource;
        this.config = logEventConsumer;
        this.logger = tracer;
        this.scheduler = schedulerProvider;
        x97 serializedPublishRelay = new r97().c();
        frameStore = serializedPublishRelay;
        Consumers consumers = Consumers.INSTANCE;
        // combineConsumers receives the upstream consumer first and the relay forwarder second.
        RxConsumer[] consumerArr = new RxConsumer[2];
        consumerArr[0] = this.upstream.getEventConsumer();
        consumerArr[1] = new ConsumerForwarder(new EventOnNextFunction(frameStore));
        this.frames = Consumers.combineConsumers(consumerArr);

        // Built last because EffectsStateSource receives this, and this.upstream must already be
        // set for observeState().
        this.state = BridgedObservable.a(new EffectsStateSource(this)).l().f(this.upstream.observeState());
    }
}
