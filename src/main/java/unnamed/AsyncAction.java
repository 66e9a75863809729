/*
 * Declares a unit of work that delivers typed results to an observer and may fail with I/O or
 * interruption.
 */
package unnamed;

import java.io.IOException;

public interface AsyncAction<T> {
    void run(TypedObserver<T> observer) throws IOException, InterruptedException;
}
