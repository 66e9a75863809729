/*
 * Casts the input to BridgedObservable and passes a CountingMapper to its h.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingTransformer<T, R> implements ValueFunction {
    public final ContentLoadTask task;

    public CountingTransformer(ContentLoadTask contentLoadTask) {
        this.task = contentLoadTask;
    }

    @Override
    public final Object a(Object o) {
        BridgedObservable events = (BridgedObservable) o;
        // A new counter is made on every call, so separate streams never share a count.
        AtomicLong counter = new AtomicLong();
        return events.h(new CountingMapper(this, counter));
    }
}
