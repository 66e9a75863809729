/*
 * Function bound to a tracker that cancels each of its pending requests, wakes threads waiting on
 * its lock, and returns true.
 */
package unnamed;

import java.util.Iterator;

public final class StopFunction extends CompiledFunctionReference implements ResultSupplier {

	@Override
	public final Object invoke() {
		PendingRequestTracker tracker = ((PendingRequestTracker) receiver);
		Iterator<PendingRequest> iterator = tracker.items.iterator();
		while (iterator.hasNext()) {
			iterator.next().cancel();
		}
		// notifyAll must run while holding this monitor, or it throws
		// IllegalMonitorStateException.
		synchronized (((PendingRequestTracker) receiver).lock) {
			((PendingRequestTracker) receiver).lock.notifyAll();
		}
		return Boolean.TRUE;
	}

	public StopFunction(PendingRequestTracker tracker) {
		super(0, tracker, PendingRequestTracker.class, "stop", "stop()Z", 0);
	}

}
