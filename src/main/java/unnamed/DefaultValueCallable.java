/*
 * Callable that returns SharedDefaults.DEFAULT_CALLBACK on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
    @Override
    public final Object call() {
        return SharedDefaults.DEFAULT_CALLBACK;
    }
}
