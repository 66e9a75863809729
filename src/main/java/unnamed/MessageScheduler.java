/*
 * Runs scheduled tasks one at a time on a Handler's looper, taking them from a priority queue.
 * schedule wraps a runnable and returns a runnable that offers the task, paired with a disposable.
 * Each message with code 200 lets the strategy reorder the queue, polls the head task, passes it
 * to TracingConfig.traceEnd and posts the next drain message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belrorix.camerakit.internal.*;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageScheduler implements Handler.Callback {
    public final Handler handler;
    public PriorityQueue<ScheduledTask> queue;
    public final AtomicInteger sequence;
    public SchedulingStrategy strategy;
    public final Boolean tracingEnabled;
    /**
     * This flag is read only in the constructor to choose the strategy, so changing it later
     * affects only schedulers built afterwards.
     */
    public static boolean useLegacyScheduler;

    @Override
    public final boolean handleMessage(Message message) {
        // Messages with other codes are returned as unhandled to the Handler.
        if (message.what != 200) {
            return false;
        }
        if (!this.queue.isEmpty()) {
            // reorder may return a different queue, so the field is replaced with its result.
            this.queue = this.strategy.reorder(this.queue);
            // Idle tasks are postponed while the strategy reports being busy
            if (!this.strategy.isBusy() || this.queue.peek().getThreadPolicy() != Priority3.IDLE) {
                ScheduledTask nextItem = this.queue.poll();
                this.strategy.onTaskStarted(nextItem.name);
                TracingConfig.traceEnd(nextItem.task);
                // Posting another drain message runs one task per message, so other messages on
                // the looper can run between tasks.
                postDrain();
            } else {
                this.handler.removeMessages(200);
                // Waits 300 ms and tries again instead of looping; pending drain messages are
                // removed first, so only this delayed one remains.
                this.handler.sendEmptyMessageDelayed(200, 300L);
            }
        }
        return true;
    }

    public MessageScheduler(Looper looper, StoreHolder store) {
        this.handler = new Handler(looper, this);
        this.queue = new PriorityQueue<ScheduledTask>();
        this.sequence = new AtomicInteger();
        this.tracingEnabled = TracingConfig.tracingEnabled.get();
        this.strategy = useLegacyScheduler ? new ScreenStateTracker(store) : ImmediateStrategy.INSTANCE;
    }


    public final Pair2<Runnable, Disposable> schedule(
            Runnable runnable,
            Priority3 threadPolicy,
            Clock clock
    ) {

        RunnableWrapperFactory wrapperFactory = ContextRunnable.CONTEXT_WRAPPER_FACTORY;
        Runnable schedulableTask = Preconditions2.onSchedule(RunnableWrapperFactory.wrap(runnable, clock));
        String taskName = runnable.getClass().getName();
        this.strategy.onTaskScheduled(taskName);

        // getAndIncrement gives each task a distinct number, which is passed into ScheduledTask.
        ScheduledTask scheduledTask = new ScheduledTask(this, schedulableTask, taskName, threadPolicy, clock, this.sequence.getAndIncrement());
        // The offer runnable and the disposable share this flag.
        BooleanHolder flag = new BooleanHolder();
        flag.value = false;

        OfferTaskRunnable offerTask = new OfferTaskRunnable(this, flag, scheduledTask);
        Disposable disposable = Preconditions2.fromAction(new ScheduleRunnable(this, flag, offerTask, scheduledTask));
        return new Pair2<>(offerTask, disposable);
    }

    public final void postDrain() {
        // Removing pending messages first keeps at most one drain message queued.
        this.handler.removeMessages(200);
        this.handler.sendEmptyMessage(200);
    }
}
