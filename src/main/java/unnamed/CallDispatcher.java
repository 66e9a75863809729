/*
 * Tracks in-flight synchronous and asynchronous calls under the dispatcher's monitor, and runs an
 * idle callback once the last running call finishes.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CallDispatcher {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;

    public Runnable idleCallback;

    public final Deque<BaseHolder3> readyAsyncCalls = new ArrayDeque();

    public final Deque<BaseHolder3> runningAsyncCalls = new ArrayDeque();
    public final Deque<SyncCall> runningSyncCalls = new ArrayDeque();

    private synchronized int runningCallsCount() {
        return this.runningAsyncCalls.size() + this.runningSyncCalls.size();
    }

    /**
     * Removes the call from the given deque under the lock, and raises AssertionError if it was
     * not there. The callback is read inside the lock but run outside it, and only when both
     * running deques are empty afterwards.
     */
    public final <T> void finished(Deque<T> deque, T call) {
        int runningCallsCount;
        Runnable runnable;
        synchronized (this) {
            if (deque.remove(call)) {
                runningCallsCount = runningCallsCount();
                runnable = this.idleCallback;
            } else {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        if (runningCallsCount == 0 && runnable != null) {
            runnable.run();
        }
    }

    public final synchronized void executed(SyncCall call) {
        this.runningSyncCalls.add(call);
    }
}
