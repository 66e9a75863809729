package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SubscriptionEmitter2<T> extends AtomicInteger implements DisposableResource {
    public Object position;
    public final SourceObserver<? super T> downstream;
    public final PublishSubject5<T> parent;
    public volatile boolean cancelled;

    public SubscriptionEmitter2(SourceObserver<? super T> downstream, PublishSubject5<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void f() {
        // Only the first call marks it cancelled and passes it to parent.remove; later calls do
        // nothing.
        if (!cancelled) {
            cancelled = true;
            parent.remove(this);
        }
    }

    @Override
    public final boolean g() {
        // Stays true once f() has run.
        return cancelled;
    }
}
