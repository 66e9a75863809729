/*
 * Ignores the received value and pushes an event into the owner source's event consumer:
 * DefaultHolder.INSTANCE in INTERNAL_DEBUG mode, and UnitValue2.INSTANCE in any other mode.
 */
package unnamed;

public final class DebugModeConsumer<T> implements Consumer2<Object> {
    public final InputMapper owner;
    public final LensRepository3 mode;

    public DebugModeConsumer(InputMapper owner, LensRepository3 mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        Consumer2<ValueEvent> consumer;
        ValueBase event;
        if (this.mode == LensRepository3.INTERNAL_DEBUG) {
            consumer = this.owner.source.events().consumer();
            event = DefaultHolder.INSTANCE;
        } else {
            consumer = this.owner.source.events().consumer();
            event = UnitValue2.INSTANCE;
        }
        consumer.accept(event);
    }
}
