/*
 * Holds a single AtomicLong that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LoadCounter {

    public final AtomicLong counter = new AtomicLong();

    public LoadCounter() {
        super();
    }

}
