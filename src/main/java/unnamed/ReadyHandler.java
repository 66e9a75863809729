/*
 * Consumer that ignores its argument and sends ReadyEvent to the event consumer derived from the
 * owner's source.
 */
package unnamed;

public final class ReadyHandler<T> implements Consumer2 {
    public final SessionEventsComponent owner;

    @Override
    public final void accept(Object obj) {
        ComponentFactory.from(this.owner.source).eventConsumer().accept(ReadyEvent.INSTANCE);
    }

    public ReadyHandler(SessionEventsComponent owner) {
        this.owner = owner;
    }
}
