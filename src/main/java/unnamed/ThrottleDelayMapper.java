/*
 * Chooses a delay observable for each TrackPair. A VideoRecording gets an immediate single 0L; any
 * other pair gets a 200 ms timer on the component's scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ThrottleDelayMapper<T, R> implements ThrowingFunction {
    public final MediaComponent scheduler;

    public ThrottleDelayMapper(MediaComponent scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object frameAndEvent) {
        TrackPair pair = (TrackPair) frameAndEvent;
        Object delay;

        if (pair instanceof VideoRecording) {

            delay = Observable2.just(0L);

        } else {

            delay = Observable2.timer(200L, TimeUnit.MILLISECONDS, scheduler.getScheduler());
        }
        return delay;
    }
}
