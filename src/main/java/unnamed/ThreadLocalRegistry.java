package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

/** Creates one value per thread with its factory, and keeps each thread's holder by thread id. */
public final class ThreadLocalRegistry {
    public final Function0<?> factory;
    public final Map<Long, ReleasableHolder> holders = new ConcurrentHashMap<>();

    public ThreadLocalRegistry(Function0<?> factory) {
        this.factory = factory;
    }
}
