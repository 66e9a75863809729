/*
 * Consumer that ignores every value it receives. One shared INSTANCE is provided.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer6<T> implements Consumer {
    public static final NoOpConsumer6 INSTANCE = new NoOpConsumer6();

    @Override
    public final void accept(Object t) {
    }
}
