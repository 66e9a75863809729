/*
 * Shared consumer that accepts any value, null included, and does nothing with it.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer12<T> implements Consumer {
    public static final NoOpConsumer12 INSTANCE = new NoOpConsumer12<>();

    @Override
    public final void accept(Object obj) {
    }
}
