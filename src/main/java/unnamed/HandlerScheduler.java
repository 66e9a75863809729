package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        super();
        this.handler = handler;
        this.async = false;
    }

    @Override
    public final Disposable scheduleDirect(Runnable action, long delay, TimeUnit unit) {
        if(action == null) {
            throw new NullPointerException("run == null");
        }

        if(unit == null) {
            throw new NullPointerException("unit == null");
        }

        action = Preconditions2.onSchedule(action);
        ScheduledRunnable3 scheduled = new ScheduledRunnable3(this.handler, action);
        this.handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public final Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }
}
