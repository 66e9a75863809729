/*
 * Records the state carried by authentication events into a shared holder.
 */
package unnamed;

public final class ResultConsumer6<T> implements ValueConsumer2 {
    public final ValueHolder4 target;

    public ResultConsumer6(ValueHolder4 target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        AuthEvent authEvent = (AuthEvent) obj;
        // Events that are not StateAuthEvent overwrite the holder with UnknownState.INSTANCE2
        // rather than keeping the previous value.
        this.target.value = authEvent instanceof StateAuthEvent ? ((StateAuthEvent) authEvent).state : UnknownState.INSTANCE2;
    }
}
