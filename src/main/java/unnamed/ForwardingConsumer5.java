/*
 * Consumer that forwards each accepted value, unchanged and on the calling thread, to
 * target.owner.emitter.emit.
 */
package unnamed;

public final class ForwardingConsumer5<T> implements ValueConsumer2 {
    public final ConsumerBridge target;

    @Override
    public final void accept(Object paramT) {
        target.owner.emitter.emit(paramT);
    }

    public ForwardingConsumer5(ConsumerBridge target) {
        this.target = target;
    }
}
