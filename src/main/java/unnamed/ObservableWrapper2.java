/*
 * Completable view of an observable source. Subscribing attaches an emitter observer that drives
 * the completable observer. get() exposes the same source as an Observable through a publisher
 * wrapper.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ObservableWrapper2<T> extends CompletableBase implements ObservableConvertible<T> {
    public final ObservableSource2<T> source;

    public ObservableWrapper2(ObservableSource2<T> source) {
        this.source = source;
    }

    @Override
    public final Observable2<T> get() {
        return Preconditions2.wrap(new PublisherWrapper(this.source));
    }

    @Override
    public final void subscribeActual(Observer2 mk) {
        this.source.subscribe(new EmitterObserver<>(mk));
    }
}
