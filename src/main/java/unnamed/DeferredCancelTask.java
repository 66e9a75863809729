/*
 * Advances the holder's worker; when force is set it first sets stopRequested and, if pendingCount
 * is positive, triggers the controller's target.
 */
package unnamed;

public class DeferredCancelTask implements Runnable {
    public final WorkerHolder owner;
    public final boolean force;

    public DeferredCancelTask(WorkerHolder owner, boolean force) {
        this.owner = owner;
        this.force = force;
    }

    @Override
    public void run() {
        if (this.force) {
            CancellableWorker worker = this.owner.worker;
            worker.stopRequested = true;
            if (worker.pendingCount > 0L) {
                worker.controller.getTarget().trigger();
            }
        }
        CancellableWorker.advance(this.owner.worker);
    }
}
