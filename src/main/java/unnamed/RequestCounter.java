/*
 * A tick listener that adds each tick delta to an AtomicLong, so concurrent onTick calls lose no
 * addition. A negative delta lowers the total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounter implements TickListener {
    public final AtomicLong counter = new AtomicLong();

    @Override
    public final void onTick(long tickTimeDelta) {
        this.counter.getAndAdd(tickTimeDelta);
    }
}
