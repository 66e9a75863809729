/*
 * start() builds one chain from the lens state store. States pass through ComposedStateMapper and
 * mapper, and the result is used twice in the final BridgedObservable.a call together with source
 * and Unit2. That combination moves onto the scheduler's handler and ends in EventPairConsumer2.
 * observe() exposes this component through LensesUtils.fromProvider.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComposedSource2 implements Component {
    public final ObservableSourceTransformer<ComposedState, ComposedState> mapper;

    public final BridgedObservable<SourceEvent> source;
    public final LensStateStore2 lensSource;
    public final MediaComponent scheduler;

    @Override
    public final BridgedObservable<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final DisposableResource start() {
        BridgedObservable states = lensSource.observe();
        LensEngine engine = LensEngine.DALMENIX;
        BridgedObservable mapped = states.e(ComposedStateMapper.INSTANCE).a(mapper).f();
        LensEngine engine2 = LensEngine.DALMENIX;
        // shared is built once and feeds both arguments below, so both sides use the same mapped
        // chain.
        BridgedObservable shared = mapped.l();
        return BridgedObservable.a(source.e(shared.a(NonMessagePredicate.INSTANCE)), shared, Unit2.INSTANCE)
                .a(scheduler.getHandlerComponent())
                .e(EventPairConsumer2.INSTANCE);
    }

    public ComposedSource2(BridgedObservable<SourceEvent> observable2,
                          LensStateStore2 lensSource,
                          ObservableSourceTransformer<ComposedState, ComposedState> mapper,
                          MediaComponent scheduler) {
        this.source = observable2;
        this.lensSource = lensSource;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }
}
