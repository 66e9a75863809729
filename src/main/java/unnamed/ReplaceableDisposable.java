package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; disposing it disposes the one it holds and every later one.
 */
public final class ReplaceableDisposable extends AtomicReference<DisposableResource> implements DisposableResource {
    @Override
    public void f() {
        DisposableResource current = getAndSet(DisposedDisposable.INSTANCE);
        if (current != null && current != DisposedDisposable.INSTANCE) {
            current.f();
        }
    }

    @Override
    public boolean g() {
        return get() == DisposedDisposable.INSTANCE;
    }
}
