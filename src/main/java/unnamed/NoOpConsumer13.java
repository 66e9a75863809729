/*
 * Consumer that ignores every value; it holds no state, so the shared INSTANCE can serve all
 * callers.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer13<T> implements Consumer<T> {

    public static final NoOpConsumer13 INSTANCE = new NoOpConsumer13<>();

    @Override
    public final void accept(T t) {
    }
}
