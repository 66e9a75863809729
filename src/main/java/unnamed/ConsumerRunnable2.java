/*
 * An action that passes Boolean.TRUE to the wrapped consumer each time it runs.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class ConsumerRunnable2 implements Action2 {
    public final Consumer consumer;

    public ConsumerRunnable2(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        consumer.accept(Boolean.TRUE);
    }
}
