/*
 * Wraps a Callable in a ProfilingCallable carrying a QualifiedName context, and returns it
 * unchanged when it is already one, so wrappers never nest.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ContextCallables {
    public static <V> Callable<V> wrap(Callable<V> callable, QualifiedName context) {
        return callable instanceof ProfilingCallable
                ? callable
                : new ProfilingCallable<>(callable, context);
    }
}
