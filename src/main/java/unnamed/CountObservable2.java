/*
 * Counts the items of a source. Subscribing wraps the single observer in a CountObserver over the
 * source, and get exposes the same count as an observable passed through
 * Preconditions2.onAssembly.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CountObservable2<T> extends LensNvResult<Long> implements ObservableSupplier<Long> {

    public final ObservableSource2<T> source;

    @Override
    public final void subscribeActual(SingleObserver<? super Long> observer) {
        this.source.subscribe(new CountObserver(observer));
    }

    @Override
    public final Observable2<Long> get() {
        return Preconditions2.onAssembly((Observable2 <Long>) new CountObservable(this.source));
    }

    public CountObservable2(ObservableSource2<T> source) {
        super();
        this.source = source;
    }
}
