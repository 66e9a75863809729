/*
 * Records the latest AuthEvent's state into a shared holder: a FilterState gives its state, any
 * other event gives UnknownState.INSTANCE.
 */
package unnamed;

public final class ResultSubscriber<T> implements ValueConsumer2 {
    public final ValueHolder4 holder;

    public ResultSubscriber(ValueHolder4 valueHolder) {
        this.holder = valueHolder;
    }

    @Override
    public final void accept(Object obj) {
        AuthEvent event = (AuthEvent) obj;
        this.holder.value = event instanceof FilterState ? ((FilterState) event).state : UnknownState.INSTANCE;
    }
}
