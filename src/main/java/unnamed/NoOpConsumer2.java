/*
 * Shared consumer that accepts any value, including null, and does nothing with it.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer2<T> implements Consumer<Object> {
    public static final NoOpConsumer2 INSTANCE = new NoOpConsumer2<>();

    @Override
    public final void accept(Object value) {
    }
}
