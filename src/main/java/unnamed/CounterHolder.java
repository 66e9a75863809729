/*
 * Abstract base giving each instance its own AtomicInteger counter, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
