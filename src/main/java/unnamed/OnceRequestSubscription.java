/*
 * When run, delivers a single 0L value followed by completion if the subscriber has requested
 * items, and otherwise signals an error. The held Disposable marks cancellation, and run does
 * nothing once it is disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnceRequestSubscription extends AtomicReference<Disposable> implements Subscription2, Runnable {
    public volatile boolean requested;
    public final Subscriber<? super Long> subscriber;

    public OnceRequestSubscription(Subscriber<? super Long> subscriber2) {
        this.subscriber = subscriber2;
    }

    @Override
    public final void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void request(long j) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(j)) {
            // Any valid amount only sets the flag. The amount itself is not counted.
            this.requested = true;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (get() != DisposableHelper.DISPOSED) {
            if (this.requested) {
                this.subscriber.onNext(0L);
                // The reference is set to EmptyComponent before completion or the error is
                // signalled.
                lazySet(EmptyComponent.INSTANCE);
                this.subscriber.onComplete();
                return;
            }
            lazySet(EmptyComponent.INSTANCE);
            this.subscriber.onError(new ConfigException("Can't deliver value due to lack of requests"));
        }
    }
}
