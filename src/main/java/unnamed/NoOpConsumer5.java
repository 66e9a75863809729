/*
 * Shared stateless consumer that ignores every value passed to accept.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer5<T> implements Consumer {
    public static final NoOpConsumer5 INSTANCE = new NoOpConsumer5<>();

    @Override
    public final void accept(Object obj) {
    }
}
