/*
 * Each call builds a fresh stream from the owner. It keeps only LensReapply events, flat-maps each
 * through FetchAndZipMapper with unlimited concurrency, taps the results with LensLatencyConsumer,
 * then switches through ConstantEmptyMapper.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableCallable<V> implements Callable {

    public final ObservableOwner owner;

    public ObservableCallable(ObservableOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        return ObservableOwner.observe(owner)
            .ofType(LensReapply.class)
            .flatMap(new FetchAndZipMapper(this), Integer.MAX_VALUE)
            .doOnNext(new LensLatencyConsumer(this))
            .switchMap(ConstantEmptyMapper.INSTANCE);
    }
}
