/*
 * Singleton that returns a new, empty, mutable ArrayList from every call or apply, ignoring
 * apply's argument, so no two callers share a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, Function {
    INSTANCE;

    @Override
    public final Object apply(Object obj) {
        return new ArrayList<>();
    }

    @Override
    public final Object call() {
        return new ArrayList<>();
    }
}
