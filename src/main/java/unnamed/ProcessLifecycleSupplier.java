/*
 * Shared supplier that returns the process-wide ProcessLifecycleOwner from androidx on each call.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleSupplier<T> implements LazySource {
    public static final ProcessLifecycleSupplier INSTANCE = new ProcessLifecycleSupplier<>();

    @Override
    public final Object get() {
        return ProcessLifecycleOwner.get();
    }
}
