package unnamed;

public final class ReadyHandler<T> implements Consumer2 {
    public final LensesEventSubscriber owner;

    @Override
    public final void accept(Object obj) {
        // Ignores the received value and sends ReadyEvent to the source's event consumer.
        ComponentFactory.from(this.owner.source).eventConsumer().accept(ReadyEvent.INSTANCE);
    }

    public ReadyHandler(LensesEventSubscriber owner) {
        this.owner = owner;
    }
}
