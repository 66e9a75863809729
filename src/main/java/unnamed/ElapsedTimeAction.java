/*
 * Returns the recorder clock's nanosecond reading minus its elapsedTime field; e.g. 5000 minus
 * 2000 gives 3000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeAction extends AbstractLambda implements ResultSupplier {
    public final VideoRecorder clock;

    @Override
    public final Object invoke() {
        return VideoRecorder.getClock(clock).now(TimeUnit.NANOSECONDS) - clock.elapsedTime;
    }

    public ElapsedTimeAction(VideoRecorder l) {
        super(0);
        clock = l;
    }
}
