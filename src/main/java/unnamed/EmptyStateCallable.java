/*
 * Callable that always returns the shared empty-state instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyStateCallable implements Callable {

    @Override
    public Object call() {
        return EmptyState.INSTANCE;
    }

}
