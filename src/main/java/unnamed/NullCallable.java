/*
 * Callable whose call method always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable<Object> {
    @Override
    public final Object call() {
        return null;
    }
}
