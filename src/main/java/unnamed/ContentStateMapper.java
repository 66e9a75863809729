/*
 * Turns each state value into an observable of gate states, chosen by the value's concrete type. A
 * selected state merges three streams; custom-action and no-action states map the gate config
 * directly; an empty state yields the empty observable; any other type throws ProcessorException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class ContentStateMapper<T, R> implements MapFunction {
    public final GateComponent component;

    public ContentStateMapper(GateComponent gateComponent) {
        this.component = gateComponent;
    }

    @Override
    public final Object apply(Object it) {
        ValueSupplier valueSupplier = (ValueSupplier) it;
        Observable2 empty;
        if (valueSupplier instanceof SelectedState) {
            SelectedState selectedState = (SelectedState) valueSupplier;
            Observable2 initiated = this.component.config.map(ResultUnwrapper.INSTANCE).filter(ResultMatcher.INSTANCE).ofType(InitiatedRequests.class).filter(new MatchesByIdPredicate(selectedState)).flatMap(StreamMapper.INSTANCE);
            GateComponent gate = this.component;
            // share lets the config mapping and the config flatMap below use one upstream
            // subscription instead of two.
            Observable2 sharedConfig = gate.gateConfig.share();
            // Gate config and gate events each get a 1500 ms timeout on the computation scheduler
            // before SelectedStateCombiner joins them with the config stream.
            Observable2 ready = Observable2.combineLatest(sharedConfig.map(new GateConfigMapper(gate)).timeout(1500L, TimeUnit.MILLISECONDS, gate.schedulers.computation()),
                    gate.gateEvents.timeout(1500L, TimeUnit.MILLISECONDS, gate.schedulers.computation()), sharedConfig.flatMap(ConfigStreamMapper.INSTANCE), new SelectedStateCombiner(selectedState));
            // take(1) applies to the third, completion branch only, so it contributes at most one
            // combined result.
            empty = Observable2.merge(initiated, ready,
                    Observable2.combineLatest(Observable2.defer(new GateStateCallable(this.component)), this.component.config.map(ResponseUnwrapper.INSTANCE).filter(ResponseMatcher.INSTANCE).ofType(CompletedRequests.class).filter(new CompletedByIdPredicate(selectedState)).flatMap(CompletedStreamMapper.INSTANCE), new ResultCombiner(this.component))
                    .take(1L));
        } else if ((valueSupplier instanceof WithSelectedCustomAction) || (valueSupplier instanceof NoActionState)) {
            empty = this.component.gateConfig.map(new StateMapper(valueSupplier));
        } else if (valueSupplier instanceof EmptyState) {
            empty = Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
        } else {
            throw new ProcessorException();
        }
        return empty;
    }
}
