/*
 * Consumer that ignores every value it gets, shared through INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer8<T> implements Consumer {

    public static final NoOpConsumer8
    INSTANCE = new NoOpConsumer8();

    @Override
    public final void accept(Object obj) { }
}
