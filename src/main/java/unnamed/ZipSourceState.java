package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/** One source of a combining operator: the values it queued, whether it is done, its error and
 * its upstream. */
public final class ZipSourceState<T, R> {
    public final CombineLatestCoordinator2<T, R> a;
    public final ConcurrentLinkedQueue<T> b = new ConcurrentLinkedQueue<>();
    public volatile boolean c;
    public Throwable d;
    public final AtomicReference<DisposableResource> e = new AtomicReference<>();

    public ZipSourceState(CombineLatestCoordinator2<T, R> parent) {
        this.a = parent;
    }
}
