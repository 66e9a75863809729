/*
 * When called, builds a stream that fetches the lens from the task's source and times out if 100
 * ms pass without an item on the task's timer scheduler. Items are mapped through the current
 * ItemMapper, and the task's schedulers are applied for subscribing and observing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimeoutCallable2<V> implements Callable {
    public final DecodeSnapshotTask task;
    public final LensInfo2 lens;

    public TimeoutCallable2(DecodeSnapshotTask task, LensInfo2 lens) {
        this.task = task;
        this.lens = lens;
    }

    @Override
    public final Object call() {
        Observable2 source = ((Observable2) DecodeSnapshotTask.getSource(this.task).fetch(this.lens))
                .timeout(100L, TimeUnit.MILLISECONDS, this.task.schedulers.timerScheduler());
        ItemMapper mapper = SelectionUtils.getItemMapper();
        // subscribeOn sets where the fetch runs, and observeOn sets where results reach
        // subscribers.
        return source
                .map((ThrowingFunction) (mapper != null ? new ItemMapperFunction(mapper) : null))
                .subscribeOn(this.task.schedulers.subscribeScheduler()).observeOn(this.task.schedulers.observeScheduler());
    }
}
