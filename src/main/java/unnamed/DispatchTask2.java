/*
 * Runnable that, when run, schedules its CancellableRunnable on the owning ExecutorBackedScheduler
 * and stores the returned Disposable in the item's secondDisposable, so the item keeps a handle to
 * that scheduled work.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {

    public final ExecutorBackedScheduler owner;

    public final CancellableRunnable item;

    public DispatchTask2(ExecutorBackedScheduler owner, CancellableRunnable item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        final CancellableRunnable runnable = item;
        DisposableHelper.replace(runnable.secondDisposable, owner.schedule(runnable));
    }
}
