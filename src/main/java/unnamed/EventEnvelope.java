package unnamed;

/**
 * An event as it is posted to the host.
 */
public final class EventEnvelope {
    public final Object event;

    public EventEnvelope(Object event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "EventEnvelope(event=" + this.event + ')';
    }
}
