/*
 * Relays a main upstream to a downstream subscriber until a second source signals. Items from the
 * main stream go downstream through Preconditions2.onNextSerialized, which receives this object
 * and the shared errors holder. InnerSubscriber listens to the other source with unbounded demand;
 * its first item, its completion or its error cancels the main upstream and ends the downstream. A
 * terminal signal on either side cancels the opposite subscription before the downstream is told.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchingSubscriber<T> extends AtomicInteger implements Subscription2, Consumer2<T> {
    public final Subscriber<? super T> downstream;
    public final SwitchingSubscriber<T>.InnerSubscriber inner;
    public final ThrowableHolder errors;
    public final AtomicLong requested;
    public final AtomicReference<Subscription2> upstream;

    public final class InnerSubscriber extends AtomicReference<Subscription2> implements Consumer2<Object> {
        public InnerSubscriber() {
        }

        @Override
        public final void onSubscribe(Subscription2 subscription2) {
            if (SubscriptionHelper.setOnce(this, subscription2)) {
                // Demand is unbounded because only the first signal from this source matters.
                subscription2.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onComplete() {
            SubscriptionHelper.cancel(SwitchingSubscriber.this.upstream);
            SwitchingSubscriber<T> switchingSubscriber = SwitchingSubscriber.this;
            Preconditions2.a(switchingSubscriber.downstream, switchingSubscriber, switchingSubscriber.errors);
        }

        @Override
        public final void onNext(Object obj) {
            // The first item from the other source ends the stream: its own subscription is
            // cancelled, and the item is then handled as completion.
            SubscriptionHelper.cancel(this);
            onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            SubscriptionHelper.cancel(SwitchingSubscriber.this.upstream);
            SwitchingSubscriber<T> switchingSubscriber = SwitchingSubscriber.this;
            Preconditions2.a(switchingSubscriber.downstream, th, switchingSubscriber, switchingSubscriber.errors);
        }
    }

    public SwitchingSubscriber(Subscriber<? super T> subscriber) {
        this.downstream = subscriber;
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.inner = new InnerSubscriber();
        this.errors = new ThrowableHolder();
    }

    @Override // unnamed.Subscription2
    public final void request(long j) {
        // Demand that arrives before onSubscribe is collected in requested and handed to the
        // upstream once it is set, through the deferred helpers.
        SubscriptionHelper.deferredRequest(this.upstream, this.requested, j);
    }

    @Override // unnamed.Consumer2
    public final void onSubscribe(Subscription2 subscription2) {
        SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, subscription2);
    }

    @Override // unnamed.Consumer2
    public final void onError(Throwable th) {
        // The other source is cancelled first so that it cannot send a second terminal signal
        // after this one.
        SubscriptionHelper.cancel(this.inner);
        Preconditions2.a(this.downstream, th, this, this.errors);
    }

    @Override // unnamed.Consumer2
    public final void onComplete() {
        SubscriptionHelper.cancel(this.inner);
        Preconditions2.a(this.downstream, this, this.errors);
    }

    @Override // unnamed.Consumer2
    public final void onNext(T t) {
        Preconditions2.onNextSerialized(this.downstream, t, this, this.errors);
    }

    @Override
    public final void cancel() {
        // Cancels both sides; this call sends the downstream no terminal signal.
        SubscriptionHelper.cancel(this.upstream);
        SubscriptionHelper.cancel(this.inner);
    }
}
