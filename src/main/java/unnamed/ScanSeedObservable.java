/*
 * Creates a fresh seed on each subscription and subscribes the upstream source with a wrapper
 * holding that seed and the accumulator.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScanSeedObservable<T, R> extends UpstreamObservable<T, R> {

    public final BiFunction<R, ? super T, R> accumulator;
    public final Callable<R> seedSupplier;

    public ScanSeedObservable(
        Publisher<T> source, Callable<R> seedSupplier,
        BiFunction<R, ? super T, R> accumulator) {
        super(source);
        this.accumulator = accumulator;
        this.seedSupplier = seedSupplier;
    }

    @Override
    public final void subscribeActual(Observer3<? super R> t) {
        Object accum;
        // A seed supplier that throws or returns null ends this subscription before the upstream
        // source is touched.
        try {
            accum = Preconditions3.checkNotNull(
                this.seedSupplier.call(), "The seed supplied is null");
        } catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            // The observer needs onSubscribe before onError, so it gets an empty placeholder
            // first.
            t.onSubscribe(EmptyComponent.INSTANCE);
            t.onError(error);
            return;
        }

        this.source.subscribe(
            new ScanSubscriber2<>(t, this.accumulator, accum));
    }

}
