/*
 * Fans each value out to every consumer in array order; an exception from one consumer stops the
 * later ones.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class CompositeConsumer2<T> implements Consumer<T> {
    public final Consumer[] consumers;

    @Override
    public final void accept(T t) {
        for (Consumer consumer : this.consumers) {
            consumer.accept(t);
        }
    }

    public CompositeConsumer2(Consumer[] consumers) {
        this.consumers = consumers;
    }
}
