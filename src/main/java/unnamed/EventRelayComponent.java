/*
 * Connects trigger events and trigger states for a lens session. It holds a relay subject that is
 * made serialized as soon as it is created, and four lazily computed values, each built by a
 * supplier that receives this component. getConsumer and getObservable return two of those values,
 * while the static accessors hand the other two and the relay to code that only holds the
 * component. dispatchEvent turns a TriggeredState or StartState into an action and reports it to
 * eventSink; any other state is dropped.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventRelayComponent implements ConsumerObservablePair {
    public final Observable2<LensSource> sessionSource;
    public final ObservableTransformer<TriggerState, TriggerState> eventMapper;
    public final CarouselConfig eventSink;
    public final SerializableSubject<TriggerEvent> relay;
    public final LazyHolder fieldStates;
    public final LazyHolder errorStates;
    public final LazyHolder processedStates;
    public final LazyHolder pendingStates;

    public static final Observable2 getFieldStates(EventRelayComponent component) {
        // Despite its name, this accessor returns the value of processedStates.
        return (Observable2)component.processedStates.getValue();
    }

    public static final Observable2 getErrorStates(EventRelayComponent component) {
        // Despite its name, this accessor returns the value of pendingStates.
        return (Observable2)component.pendingStates.getValue();
    }

    public static final void dispatchEvent(EventRelayComponent component, TriggerState state, EventContext context) {
        // Only TriggeredState and StartState produce an action. For any other state, action stays
        // null and nothing is reported.
        EventAction action = null;
        if (state instanceof TriggeredState) {
            action = new TriggeredAction(context);
        } else if (state instanceof StartState) {
            action = new ShownState3(context);
        }

        if (action != null) {
            component.eventSink.report(action);
            return;
        }
    }

    public static final SerializableSubject getRelay(EventRelayComponent component) {
        return component.relay;
    }

    @Override
    public final Consumer2<TriggerEvent> getConsumer() {
        return (Consumer2)fieldStates.getValue();
    }

    @Override
    public final Observable2<TriggerState> getObservable() {
        return (Observable2)errorStates.getValue();
    }

    public EventRelayComponent(Observable2<LensSource> sessionSource, ObservableTransformer<TriggerState, TriggerState> eventMapper, CarouselConfig eventSink) {
        this.sessionSource = sessionSource;
        this.eventMapper = eventMapper;
        this.eventSink = eventSink;
        // The relay is wrapped in its serialized form before it is stored, so every user sees only
        // the wrapped subject.
        this.relay = new PublishSubject3<TriggerEvent>().toSerialized();
        // The lazy holders are created after the other fields are assigned, and their suppliers
        // only run on the first getValue call, so the suppliers can safely read sessionSource,
        // eventMapper, eventSink and relay.
        this.fieldStates = Preconditions.lazy(new ComponentProvider6(this));
        this.errorStates = Preconditions.lazy(new StartButtonSupplier(this));
        this.processedStates = Preconditions.lazy(new ChainedInvoker(this));
        this.pendingStates = Preconditions.lazy(new PendingStatesSupplier(this));
    }
}
