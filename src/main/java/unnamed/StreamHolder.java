/*
 * Pairs an event consumer with a state observable, around one serialized publish subject that
 * relayOf exposes. Events go to a ResultConsumer3 created with this holder. getObservable reads
 * the states value from a lazy provider fed by ObservableBuilderInvoker and casts it to an
 * observable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StreamHolder implements ConsumerObservablePair {

    public final ConfigContract repository;

    @Override
    public final ValueConsumer2<StreamEvent> getConsumer() {
        return events;
    }

    @Override
    public final Observable2<StreamState> getObservable() {
        return (Observable2) states.getValue();
    }

    public final SerializableSubject<StreamEvent> relay;

    public StreamHolder(ConfigContract repository) {
        this.repository = repository;
        // The relay is assigned before the consumer and lazy provider are created with this
        // holder.
        relay = new PublishSubject3<StreamEvent>().toSerialized();
        events = new ResultConsumer3<>(this);
        states = Preconditions2.lazy(new ObservableBuilderInvoker(this));
    }

    public static final SerializableSubject relayOf(StreamHolder holder) {
        return holder.relay;
    }

    public final ValueConsumer2<StreamEvent> events;

    public final ValueProvider states;
}
