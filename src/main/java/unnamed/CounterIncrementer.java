/*
 * Runnable that tries to double the handle's atomic counter from the captured timestamp and logs a
 * warning when its compare-and-set succeeds.
 */
package unnamed;

import java.util.logging.Level;

public class CounterIncrementer implements Runnable {
    public final TimedHandle counter;

    @Override
    public void run() {
        long counterTimestamp = this.counter.timestamp;
        // A timestamp of 5 gives 10. The max keeps the original value when doubling would make it
        // smaller, as it does for negatives.
        long nextTimestamp = Math.max(2 * counterTimestamp, counterTimestamp);
        boolean updated = TimedHandleTarget.counterFor(this.counter.handle).compareAndSet(this.counter.timestamp, nextTimestamp);
        assert TimedHandleTarget.counterFor(this.counter.handle).get() >= nextTimestamp;
        // Logs only when the counter still held the captured timestamp and so was actually raised.
        if (updated) {
            TimedHandleTarget.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{this.counter.handle.label, nextTimestamp});
        }
    }

    public CounterIncrementer(TimedHandle counter) {
        this.counter = counter;
    }
}
