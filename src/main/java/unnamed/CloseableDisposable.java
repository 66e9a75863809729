/*
 * Wraps a Closeable as a disposable resource: the first f() call flips the atomic flag and hands
 * the resource to uo.a, and g() reports whether that has happened.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseableDisposable implements DisposableResource {
    public final Closeable resource;
    public final AtomicBoolean disposed;
    public CloseableDisposable(Closeable resource) {
        this.resource = resource;
        this.disposed = new AtomicBoolean(false);
    }
    @Override
    public final boolean g() {
        return this.disposed.get();
    }
    @Override
    public final void f() {
        // close only on the first dispose call
        if(!this.disposed.compareAndSet(false, true)) {
            return;
        }
        uo.a(this.resource);
    }
}
