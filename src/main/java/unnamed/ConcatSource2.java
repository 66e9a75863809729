/*
 * Observable that builds a FallbackObserver around the downstream observer and the second source,
 * then subscribes it to the completable first source.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConcatSource2<R> extends Observable2<R> {
    public final CompletableSource2 first;
    public final ObservableSource2<? extends R> second;

    public ConcatSource2(CompletableSource2 completableSource, ObservableSource2<? extends R> source) {
        this.first = completableSource;
        this.second = source;
    }

    @Override
    public final void subscribeActual(Observer3<? super R> observer) {
        FallbackObserver fallbackObserver = new FallbackObserver(observer, this.second);
        // The downstream receives the FallbackObserver as its disposable before the first source
        // is subscribed.
        observer.onSubscribe(fallbackObserver);
        ((Completable2) this.first).subscribe(fallbackObserver);
    }
}
