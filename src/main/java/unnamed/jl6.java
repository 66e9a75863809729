package unnamed;

import java.util.concurrent.TimeUnit;

public interface jl6 {
    void a();

    /** Runs {@code run} once after {@code delay}; disposing the answer cancels it. */
    am6 a(Runnable run, long delay, TimeUnit unit);
}
