/*
 * Adapts a Consumer to ValueConsumer2 by casting each value to Boolean and passing it on; any
 * other type throws ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class BooleanConsumerAdapter<T>
            implements ValueConsumer2 {
        public final Consumer consumer;

        @Override
        public final void accept(Object t) {
            Boolean it = (Boolean) t;

           consumer.accept(it);
        }

    public BooleanConsumerAdapter(Consumer consumer) {
            this.consumer = consumer;
        }
    }
