package unnamed;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One subscriber of a ref-counted flowable: it relays the shared source's items; when the source
 * ends the parent cleans the connection up, and when the last subscriber cancels it disconnects.
 */
public final class RefCountSubscriber<T> extends AtomicBoolean implements Subscriber<T>, Subscription2 {
    public final Subscriber<? super T> downstream;
    public final RefCountPublisher<T> parent;
    public final RefCountConnection connection;
    public Subscription2 upstream;

    public RefCountSubscriber(Subscriber<? super T> downstream, RefCountPublisher<T> parent, RefCountConnection connection) {
        this.downstream = downstream;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        if (compareAndSet(false, true)) {
            this.parent.cleanup(this.connection);
            this.downstream.onError(e);
        } else {
            Preconditions2.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (compareAndSet(false, true)) {
            this.parent.cleanup(this.connection);
            this.downstream.onComplete();
        }
    }

    @Override
    public final void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        if (compareAndSet(false, true)) {
            // The last subscriber of a connected connection to leave disconnects it (no delay:
            // the scheduler here has no timed work).
            boolean last;
            synchronized (this.parent) {
                if (this.parent.connection != this.connection) {
                    return;
                }
                last = --this.connection.subscriberCount == 0L && this.connection.connected;
            }
            if (last) {
                this.parent.onSourceTerminated(this.connection);
            }
        }
    }
}
