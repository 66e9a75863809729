/*
 * Runs its action only while the flag is unset. The flag is set after the action even if it
 * throws, and dispose sets it without running anything; isDisposed reports the flag in both cases.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable2 extends AtomicBoolean implements Disposable, Runnable {
    public final Runnable action;

    public OnceRunnable2(Runnable action) {
        this.action = action;
    }

    @Override
    public void dispose() {
        lazySet(true);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void run() {
        if (!get()) {
            try {
                action.run();
            } finally {
                lazySet(true);
            }
        }
    }
}
