/*
 * Adapts a plain Runnable to a ScheduledAction by running it on the given worker.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class RunnableWrapper extends ScheduledAction {
    public final Runnable task;

    public RunnableWrapper(Runnable runnable) {
        task = runnable;
    }

    @Override
    public final DisposableResource schedule(RxSchedulerWorker worker, RxCompletableObserver emitter) {
        // The runnable is wrapped with the emitter so the emitter can be signalled about the
        // task's run.
        return worker.a(new DisposingRunnable(task, emitter));
    }
}
