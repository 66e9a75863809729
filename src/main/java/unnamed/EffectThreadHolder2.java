package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the thread that effects run on, through its {@link #handler}.
 */
public class EffectThreadHolder2 {
    public final Handler handler;

    public EffectThreadHolder2(Handler handler) {
        this.handler = handler;
    }

    /** Posts {@code task} to the effect thread; disposing the result takes it back if it has not run. */
    public static DisposableResource scheduleTask(EffectThreadHolder2 owner, final Runnable task) {
        final Handler handler = owner.handler;
        final AtomicBoolean disposed = new AtomicBoolean();
        handler.post(task);
        return new DisposableResource() {
            @Override
            public void f() {
                if (disposed.compareAndSet(false, true)) {
                    handler.removeCallbacks(task);
                }
            }

            @Override
            public boolean g() {
                return disposed.get();
            }
        };
    }
}
