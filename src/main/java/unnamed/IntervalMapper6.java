/*
 * Maps each OperationListener to an Observable2 that ticks on the source's scheduler, with each
 * tick turned into a value by a ComponentSupplierMapper bound to that listener.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalMapper6<T, R> implements ThrowingFunction {
	public final PollingController source;
	public final long period;
	public final TimeUnit unit;

	@Override
	public final Object apply(Object obj) {
		OperationListener listener = (OperationListener) obj;
		long period = this.period;
		// period serves as both the first delay and the spacing; for example, 5 with SECONDS ticks
		// at 5, 10, 15 seconds.
		return Observable2.interval(
				period, period, this.unit, this.source.schedulers.scheduler()
         ).map(new ComponentSupplierMapper(listener));
	}

	public IntervalMapper6(PollingController source, long period, TimeUnit unit) {
		this.source = source;
		this.period = period;
		this.unit = unit;
	}
}
