/*
 * An abstract Flowable that is also a Processor and a FlowableSubscriber of the same element type.
 */
package unnamed;

public abstract class SerializedFlow<T> extends Flowable<T> implements Processor<T, T>, FlowableSubscriber<T> {
    public final SerializedFlow<T> serialized() {
        // An instance that is already a SerializedSubscriber is returned as is, so repeated calls
        // never wrap it twice.
        if (this instanceof SerializedSubscriber) {
            return this;
        }
        return new SerializedSubscriber<>(this);
    }
}
