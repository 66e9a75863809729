/*
 * Pairs a consumer with an observable. Values given to the consumer from getConsumer pass through
 * EventConsumer and a SerializedSubject into a serialized PublishSubject3. getObservable returns
 * the stream held by a lazy holder around StreamInitializer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutEventSource implements ConsumerObservablePair
{
    public final SerializableSubject<SourceEvent> queue;
    public final long timeout;
    public final TimeUnit unit;
    public final ValueProvider streamLazy;
    public final MediaComponent scheduler;
    public final ValueConsumer2<SourceEvent> events;
    
    public TimeoutEventSource(final long timeout, final TimeUnit unit, final MediaComponent scheduler) {
        super();
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.queue = new PublishSubject3().toSerialized();
        final SerializedSubject s = new SerializedSubject(this.queue);
        this.events = new EventConsumer(s);
        // StreamInitializer receives this, so it can read the timeout, unit, scheduler and queue
        // assigned above.
        this.streamLazy = Preconditions2.lazy(new StreamInitializer(this));
    }
    
    @Override
    public final ValueConsumer2<SourceEvent> getConsumer() {
        return this.events;
    }
    
    @Override
    public final Observable2<SourceState> getObservable() {
        return (Observable2<SourceState>)this.streamLazy.getValue();
    }
}
