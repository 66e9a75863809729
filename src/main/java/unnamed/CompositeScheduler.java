/*
 * Worker that passes tasks to a ThreadFactoryScheduler and tracks them so one dispose call cancels
 * everything it scheduled. Immediate tasks join workerGroup and delayed tasks join delayedGroup.
 * Both groups sit inside compositeGroup, which dispose clears. Once disposed, schedule calls
 * return the shared empty disposable and nothing is queued.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class CompositeScheduler extends Worker {
    public final CompositeDisposable2 delayedGroup;
    public final DisposableGroup compositeGroup;
    /**
     * Volatile so a dispose on one thread stops later schedule calls on other threads.
     */
    public volatile boolean disposed;
    public final DisposableGroup workerGroup;
    public final ThreadFactoryScheduler scheduler;

    public CompositeScheduler(ThreadFactoryScheduler subject) {
        this.scheduler = subject;
        this.workerGroup = new DisposableGroup();
        this.delayedGroup = new CompositeDisposable2();
        this.compositeGroup = new DisposableGroup();
        this.compositeGroup.add(this.workerGroup);
        this.compositeGroup.add(this.delayedGroup);
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        if (this.disposed) {
            return EmptyComponent.INSTANCE;
        }
        // An immediate task is scheduled with a zero delay and tracked in workerGroup.
        return this.scheduler.scheduleActual(runnable, 0, TimeUnit.MILLISECONDS, this.workerGroup);
    }

    @Override
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyComponent.INSTANCE;
        }
        return this.scheduler.scheduleActual(runnable, j, timeUnit, this.delayedGroup);
    }

    @Override
    public final void dispose() {
        // Repeated calls do nothing after the first, so compositeGroup is disposed once.
        if (!this.disposed) {
            this.disposed = true;
            this.compositeGroup.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
