/*
 * Consumer that ignores the value it receives and reports EmptyState.INSTANCE through the owner's
 * errorReporter on each call.
 */
package unnamed;

public final class EventSink3<T> implements ValueConsumer2 {
    public final StatefulSessionProvider owner;

    @Override
    public final void accept(Object it) {
        this.owner.errorReporter.report(EmptyState.INSTANCE);
    }

    public EventSink3(StatefulSessionProvider owner) {
        this.owner = owner;
    }
}
