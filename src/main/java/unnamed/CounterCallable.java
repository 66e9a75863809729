/*
 * Returns the value currently held by CounterStateHolder's counter, cast to Integer, each time it
 * is called.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CounterCallable<V> implements Callable {
    public static final CounterCallable INSTANCE = new CounterCallable();

    @Override
    public final Object call() {
        return (Integer) CounterStateHolder.getCounter().get();
    }
}
