/*
 * Observable that waits until subscription to choose its source. Each subscriber triggers a new
 * supplier call and is then subscribed to the source that call returns.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.Callable;

public final class DeferredObservable<T> extends Observable2<T> {
    public final Callable<? extends ObservableSource2<? extends T>> supplier;

    public DeferredObservable(Callable<? extends ObservableSource2<? extends T>> callable) {
        this.supplier = callable;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer3) {
        ObservableSource2 source;
        try {
            source = Preconditions3.checkNotNull(this.supplier.call(), "null ObservableSource supplied");
        } catch (Throwable th) {
            // If the supplier throws or returns null, the observer still gets onSubscribe with an
            // empty disposable before onError, so the subscribe-then-signal order holds.
            Preconditions2.throwIfFatal(th);
            observer3.onSubscribe(EmptyComponent.INSTANCE);
            observer3.onError(th);
            return;
        }
        source.subscribe(observer3);
    }
}
