/*
 * Holds one process-wide atomic integer counter, starting at 0 and reached through static access.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterHolder2 {
   public static final AtomicInteger counter = new AtomicInteger(0);
}
