package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingTransformer<T, R> implements rm6 {
    public final ContentLoadTask task;

    public CountingTransformer(ContentLoadTask contentLoadTask) {
        this.task = contentLoadTask;
    }

    @Override
    public final Object a(Object o) {
        zk6 events = (zk6) o;
        AtomicLong counter = new AtomicLong();
        return events.h(new CountingMapper(this, counter));
    }
}
