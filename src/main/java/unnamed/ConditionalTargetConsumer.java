/*
 * Passes the stored target to receive on values that are LensSessionStore instances, and ignores
 * every other value.
 */
package unnamed;

public final class ConditionalTargetConsumer<T> implements ValueConsumer2 {
    public final Object target;

    public ConditionalTargetConsumer(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        if (obj instanceof LensSessionStore) {
            ((TargetReceiver) obj).receive(this.target);
        }
    }
}
