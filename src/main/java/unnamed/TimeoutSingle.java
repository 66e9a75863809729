/*
 * Single that races source against a scheduled timeout: one TimeoutMainObserver both receives the
 * source's result and is scheduled on the scheduler to run after the timeout. The constructor
 * fixes the timeout at 1 of the given unit and leaves no fallback.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class TimeoutSingle<T> extends Single<T> {
	public final SingleSource<T> source;
	public final SingleSource<? extends T> fallback;
	
	public final Scheduler scheduler;
	
	public final long timeout;
	public final TimeUnit unit;
	
	public TimeoutSingle(SingleSource<T> source, TimeUnit unit, Scheduler scheduler) {
		this.source = source;
		this.timeout = 1L;
		this.unit = unit;
		this.scheduler = scheduler;
		this.fallback = null;
	}
	
	@Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
		SingleSource<? extends T> fallback = this.fallback;
		
		TimeoutMainObserver<T> parent =
			new TimeoutMainObserver<>(observer, fallback, timeout, unit);
		
		// The observer gets the parent as its disposable before the timer is scheduled or the
		// source is subscribed.
		observer.onSubscribe(parent);
		
		// The scheduler's handle for the timeout run is passed with parent.task before the source
		// starts.
		DisposableHelper.c(parent.task,
			scheduler.scheduleDirect(parent, timeout, unit));
		
		source.subscribe(parent);
	}
}
