/*
 * Task that finishes the provider's permission gate at most once for all runs that share the
 * pending flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable implements Task {
    public final AtomicBoolean pending;
    public final ComponentProvider provider;

    public OnceRunnable(AtomicBoolean atomicBoolean, ComponentProvider provider) {
        this.pending = atomicBoolean;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // compareAndSet lets only one caller turn true into false, so finish runs once, and never
        // if the flag starts false.
        if (this.pending.compareAndSet(true, false)) {
            this.provider.getPermissionGate().finish();
        }
    }
}
