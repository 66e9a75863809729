/*
 * Timeout that ignores every timeout and deadline change: each of these overrides returns this
 * without recording anything.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeoutNanos) {
        return this;
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public final Timeout clearDeadline() {
        return this;
    }
}
