/*
 * Callable that returns the value of whatever SourceConfig a shared AtomicReference holds at call
 * time, or null when it holds nothing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class CurrentValueLoader<V> implements Callable {

    public final AtomicReference holder;

    @Override
    public final Object call() {
        SourceConfig holder = (SourceConfig) this.holder.get();
        return null != holder ? holder.value : null;
    }

    public CurrentValueLoader(AtomicReference holder) {
        this.holder = holder;
    }
}
