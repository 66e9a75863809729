/*
 * Scheduler backed by a looper-bound MessageScheduler that is created lazily from the store on
 * first use. schedule wraps the action and posts it to that scheduler's handler, unless the
 * scheduler's lifecycle reports it stopped for this clock. createWorker passes the same lazy
 * scheduler, config and clock to a worker, so workers and direct schedules share one handler.
 */
package unnamed;

import android.os.Looper;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends AbstractSubscriber3 {

	@Override
	public final Worker createWorker() {
		return new HandlerScheduleWorker((MessageScheduler) lazyWorker.getValue(), config, clock);
	}

	@Override
	public final Disposable schedule(Runnable action, long delay, TimeUnit unit) {
		MessageScheduler scheduler = (MessageScheduler) lazyWorker.getValue();
		Disposable disposable;
		// a stopped scheduler hands back an empty disposable and posts nothing
		if (scheduler.lifecycle.isStopped(clock)) {
			disposable = EmptyComponent.INSTANCE;
		} else {
			ValuePair pair = scheduler.wrap(action, config, clock);
			Runnable task = (Runnable) pair.first;
			disposable = (Disposable) pair.second;
			// Negative delays are clamped, e.g. a delay of -5 seconds posts with 0 ms.
			scheduler.handler.postDelayed(task, Math.max(0L, unit.toMillis(delay)));
		}
		return disposable;
	}

	public HandlerScheduler2(Looper looper, StoreHolder store, QualifiedName clock, Priority3 config) {
		this.looper = looper;
		this.clock = clock;
		this.config = config;
		// The initializer runs only when lazyWorker.getValue() is first called.
		this.lazyWorker = Preconditions2.lazy(new MessageSchedulerInitializer(this, store));
	}

	public final Looper looper;

	public final QualifiedName clock;

	public final Priority3 config;

	public final ValueProvider lazyWorker;

	public static final LooperCacheHolder FACTORY = new LooperCacheHolder();

	/**
	 * Static, so this map is shared by every instance in the process.
	 */
	public static final ConcurrentHashMap<Looper, MessageScheduler> looperCache = new ConcurrentHashMap();

}
