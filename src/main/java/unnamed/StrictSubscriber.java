/*
 * Wraps a downstream subscriber and checks two rules before it forwards signals: onSubscribe may
 * arrive only once, and each request amount must be positive. Breaking either rule cancels
 * upstream and sends an error downstream. Every downstream signal goes through the serialized
 * helpers, which receive this object and the shared errors holder. Demand asked for before the
 * upstream subscription arrives is held in requested.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class StrictSubscriber<T> extends AtomicInteger implements Subscription2, Consumer2<T> {
    /**
     * Set before a terminal signal is forwarded; once it is set, cancel() no longer reaches
     * upstream.
     */
    public volatile boolean done;

    public final Subscriber<? super T> downstream;

    public final ThrowableHolder errors;

    /**
     * Holds demand from request() made before the upstream subscription is stored; the deferred
     * helpers share it.
     */
    public final AtomicLong requested;

    public final AtomicReference<Subscription2> subscription;

    public final AtomicBoolean onSubscribeCalled;
    /**
     * The first call hands this object to downstream before storing upstream, so any demand
     * downstream asks for inside its own onSubscribe goes through request() into requested.
     */
    @Override public void onSubscribe(Subscription2 subscription) {
        if (onSubscribeCalled.compareAndSet(false, true)) {
            downstream.onSubscribe(this);
            SubscriptionHelper.deferredSetOnce(this.subscription, requested, subscription);
        } else {
            subscription.cancel();
            // This runs while done is still false, so the stored subscription really is cancelled;
            // setting done first would skip it.
            cancel();
            IllegalStateException exception = new IllegalStateException("§2.12 violated: onSubscribe must be called at most once");
            done = true;
            Preconditions2.onErrorSerialized(
              downstream,
                    exception,
              this,
                    errors);
        }
    }

    @Override public void request(long n) {
        // Zero or a negative n, such as -5, is rejected. cancel() comes before done = true for the
        // same reason as in onSubscribe.
        if (n <= 0) {
            cancel();
            IllegalArgumentException exception = new IllegalArgumentException(TextUtils2.concatLong("§3.9 violated: positive request amount required but it was ", n));
            done = true;
            Preconditions2.onErrorSerialized(
              downstream,
                    exception,
              this,
                    errors);
        } else {
            SubscriptionHelper.deferredRequest(this.subscription, requested, n);
        }
    }

    public StrictSubscriber(Subscriber<? super T> actual) {
        this.downstream = actual;
        this.errors = new ThrowableHolder();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<Subscription2>();
        this.onSubscribeCalled = new AtomicBoolean();
    }
    @Override public void onError(Throwable t) {
        // Marking done first means a later cancel() leaves upstream alone.
        done = true;
        Preconditions2.onErrorSerialized(
          downstream, 
          t, 
          this, 
          errors);
    }
    @Override public void onComplete() {
        done = true;
        Preconditions2.onCompleteSerialized(
          downstream, 
          this, 
          errors);
    }
    @Override public void onNext(T t) {
        Preconditions2.onNextSerialized(
          downstream, 
          t, 
          this, 
          errors);
    }
    @Override public void cancel() {
        if (!done) {
            SubscriptionHelper.cancel(subscription);
        }
    }
}
