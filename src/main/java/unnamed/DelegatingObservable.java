/*
 * Single that subscribes to its source through a SubscribeOnObserver passed to the dispatcher
 * Scheduler.
 */
package unnamed;

import com.belrorix.camerakit.internal.SubscribeOnObserver;

public final class DelegatingObservable<T> extends Single<T> {

    public final Subscribable<? extends T> source;

    public final Scheduler dispatcher;

    public DelegatingObservable(Subscribable<? extends T> source, Scheduler dispatcher) {
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        final SubscribeOnObserver parent = new SubscribeOnObserver(observer, source);
        // The observer receives parent before dispatcher.a is called, so it can dispose before the
        // dispatched work exists; the Disposable returned is then placed into parent.b.
        observer.onSubscribe(parent);
        Disposable d = dispatcher.a(parent);
        DisposableHelper.replace(parent.b, d);
    }

}
