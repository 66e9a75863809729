/*
 * Provides a new ExecutorHolder for callbacks and wraps a supplied executor in a
 * CallbackAdapterFactory; a null executor raises AssertionError.
 */
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorProvider2 extends ExecutorFactoryBase {

    @Override
    public final Executor callbackExecutor() {
        return new ExecutorHolder();
    }

    @Override
    public final CallAdapterFactory callAdapterFactory(Executor executor) {
        if (executor != null) {
            return new CallbackAdapterFactory(executor);
        } else {
            throw new AssertionError();
        }
    }
}
