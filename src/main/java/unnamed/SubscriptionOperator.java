/*
 * Routes a completable subscription through a scheduler by handing a task built from the emitter
 * and source to the emitter, then scheduling that task directly.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SubscriptionOperator extends CompletableSource {

    public final CompletableSource source;

    public final Scheduler scheduler;

    @Override
    public final void subscribeActual(Emitter emitter) {
        ScheduledDisposableTask2 task = new ScheduledDisposableTask2(emitter, this.source);

        emitter.onSubscribe(task);


        Disposable d = this.scheduler.scheduleDirect(task);
        // Stores the scheduler's handle in the task's sequential disposable, replacing any earlier
        // handle held there.
        DisposableHelper.replace(task.sequentialDisposable, d);
    }

    public SubscriptionOperator(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;

    }
}
