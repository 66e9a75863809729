package unnamed;

import com.belrorix.camerakit.internal.ObservableSource2;

/**
 * A connectable stream that wraps its source; ref-counting republishes the source instead of it.
 */
public abstract class WrappedObservable<T> extends ObservableBase<T> {
    public final ObservableSource2<T> source;

    public WrappedObservable(ObservableSource2<T> source) {
        this.source = source;
    }
}
