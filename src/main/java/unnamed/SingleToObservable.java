/*
 * Makes a Single from a Subscribable by passing each single observer straight to the source's
 * subscribe, with no extra handling in between.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SingleToObservable<T> extends Single<T> {
    public final Subscribable<T> source;

    public SingleToObservable(Subscribable<T> subscribable) {
        this.source = subscribable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(singleObserver);
    }
}
