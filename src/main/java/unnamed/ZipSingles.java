/*
 * A SingleStream that combines the values of every source in an iterable with the zipper function.
 * The sources are first copied into a growable array. A null source, an empty iterable or an
 * exception while iterating is reported as onSubscribe(EmptyComponent) followed by onError. A
 * single source is mapped through ZipItemMapper; with more sources, a ZipCoordinator is built and
 * each source is subscribed to its matching subscriber.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ZipSingles<T, R> extends SingleStream<R> {
    public final Iterable<? extends Subscribable<? extends T>> sources;
    public final ThrowingFunction<? super Object[], ? extends R> zipper;

    public ZipSingles(Iterable<? extends Subscribable<? extends T>> iterable, ThrowingFunction<? super Object[], ? extends R> function) {
        this.sources = iterable;
        this.zipper = function;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        int i;
        // The array starts at 8 slots and grows only when full; i ends as the count of sources
        // collected.
        Subscribable[] singleSourceArr = new Subscribable[8];
        int i2 = 0;
        try {
            Iterator<? extends Subscribable<? extends T>> it = this.sources.iterator();
            int i3 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = i3;
                    break;
                }
                Subscribable<? extends T> next = it.next();
                // A null source ends the subscription at once. Sources already collected are never
                // subscribed.
                if (next == null) {
                    NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
                    singleObserver.onSubscribe(EmptyComponent.INSTANCE);
                    singleObserver.onError(nullPointerException);
                    return;
                }
                if (i3 == singleSourceArr.length) {
                    // The array grows by a quarter: 8 becomes 10, then 12, then 15.
                    singleSourceArr = (Subscribable[]) Arrays.copyOf(singleSourceArr, (i3 >> 2) + i3);
                }
                i = i3 + 1;
                singleSourceArr[i3] = next;
                i3 = i;
            }
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            singleObserver.onSubscribe(EmptyComponent.INSTANCE);
            singleObserver.onError(th);
            return;
        }
        // An empty iterable has no value to zip, so the observer gets NoSuchElementException.
        if (i == 0) {
            NoSuchElementException noSuchElementException = new NoSuchElementException();
            singleObserver.onSubscribe(EmptyComponent.INSTANCE);
            singleObserver.onError(noSuchElementException);
        } else if (i == 1) {
            // With one source no coordinator is needed; MapSubscriber3 maps that source's value
            // through ZipItemMapper.
            singleSourceArr[0].subscribe(new MapSubscriber3(singleObserver, new ZipItemMapper()));
        } else {
            ZipCoordinator zipCoordinator = new ZipCoordinator(singleObserver, i, this.zipper);
            singleObserver.onSubscribe(zipCoordinator);
            // Subscribing stops as soon as the coordinator reports disposed, so later sources are
            // never subscribed.
            while (i2 < i && !zipCoordinator.isDisposed()) {
                singleSourceArr[i2].subscribe(zipCoordinator.subscribers[i2]);
                i2++;
            }
        }
    }

    /**
     * Wraps the one value in a single-element array so the same zipper serves both paths.
     * checkNotNull is given the message used when the zipper returns null.
     */
    public final class ZipItemMapper implements ThrowingFunction<T, R> {
        @Override
        public final R apply(T data) throws IOException, NoSuchAlgorithmException {
            return Preconditions3.checkNotNull(ZipSingles.this.zipper.apply(new Object[]{data}), "The zipper returned a null value");
        }
    }
}
