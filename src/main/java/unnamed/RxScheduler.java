package unnamed;

import java.util.concurrent.TimeUnit;

public interface RxScheduler {
    void a();

    /** Runs {@code run} once after {@code delay}; disposing the answer cancels it. */
    DisposableResource a(Runnable run, long delay, TimeUnit unit);
}
