/*
 * Wraps the downstream and the main source in a DelayedSubscription and hands it to the
 * downstream. Only then is the other publisher subscribed to the wrapper's inner subscriber. The
 * main source is not subscribed here; it is only handed to the wrapper.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConcatSource3<T, U> extends Flowable2<T> {
    public final Publisher2<? extends T> upstream;
    public final Publisher2<U> other;

    public ConcatSource3(Publisher2<? extends T> source, Publisher2<U> other) {
        this.upstream = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        DelayedSubscription parent = new DelayedSubscription<>(subscriber, this.upstream);
        subscriber.accept(parent);
        this.other.subscribe(parent.otherSubscriber);
    }
}
