/*
 * Callable that, on each call, adapts the repository's state through StreamAdapter.wrap and passes
 * a SubscribeMapper bound to this to h.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubscribeCallable<V> implements Callable {
    public final StateRepository source;

    @Override
    public final Object call() {
        return StreamAdapter.wrap(source.state).h(new SubscribeMapper(this));
    }

    public SubscribeCallable(StateRepository source) {
        this.source = source;
    }
}
