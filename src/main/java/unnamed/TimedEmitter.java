/*
 * Periodic emitter whose work counter starts at 1 for the periodic source itself. Whichever of
 * runTick() or an in-flight run() brings the counter to 0 completes downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimedEmitter<T> extends PeriodicTask<T> {

    public final AtomicInteger wip = new AtomicInteger(1);

    public TimedEmitter(Observer3<? super T> actual, long timeDelta,
                  TimeUnit unit, Scheduler worker) {
        super(actual, timeDelta, unit, worker);
    }

    @Override
    public final void runTick() {
        emitPending();

        // Example: an idle counter is 1, and a run() still emitting holds 2. This tick drops it to
        // 1, and run()'s own decrement then reaches 0 and completes.
        if (wip.decrementAndGet() == 0) {
            downstream.onComplete();
        }
    }

    @Override
    public final void run() {
        // Only a run() that moves the counter from 1 to 2 emits; once the tick has taken it to 0,
        // a late run() reaches 1 and does nothing.
        if (wip.incrementAndGet() == 2) {
            emitPending();
            if (wip.decrementAndGet() == 0) {
                downstream.onComplete();
            }
        }
    }
}
