package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A connection of a ref-counted flowable: how many subscribe to it, whether it connected, and
 * the timer that ends it once no one is left. */
public final class RefCountConnection extends AtomicReference<Disposable> implements Runnable, ValueConsumer2<Disposable> {
    public final RefCountPublisher<?> parent;
    public Disposable timer;
    public long subscriberCount;
    public boolean connected;
    public boolean disconnectedEarly;

    public RefCountConnection(RefCountPublisher<?> parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.onSourceTerminated(this);
    }

    @Override
    public final void accept(Disposable d) {
        DisposableHelper.replace(this, d);
        synchronized (parent) {
            if (disconnectedEarly) {
                ((ResettableConnectable) parent.source).resetIf(d);
            }
        }
    }
}
