package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Maybe that passes the values of all sources to zipper as an array.
 */
public final class ZipSourcesOperator<T, R> extends AbstractMaybe<R> {
    public final Iterable<? extends MaybeSourceBase<? extends T>> sources;
    public final ThrowingFunction<? super Object[], ? extends R> zipper;

    public ZipSourcesOperator(Iterable<? extends MaybeSourceBase<? extends T>> sources, ThrowingFunction<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public final void subscribeActual(ResultObserver3<? super R> observer) {
        // The array starts at 8 slots and grows by a quarter when full: 8, 10, 12, 15.
        MaybeSourceBase[] sourceArray = new MaybeSourceBase[8];
        int length = 0;
        try {
            NullPointerException nullPointerException;
            for (MaybeSourceBase maybeSourceBase : this.sources) {
                // With a null source, the observer gets an empty disposable and an error, and no
                // source is subscribed.
                if (maybeSourceBase == null) {
                    nullPointerException = new NullPointerException("One of the sources is null");
                    observer.onSubscribe(EmptyComponent.INSTANCE);
                    observer.onError(nullPointerException);
                    return;
                }
                if (length == sourceArray.length) {
                    sourceArray = (MaybeSourceBase[]) Arrays.copyOf(sourceArray, (length >> 2) + length);
                }
                int nextLength = length + 1;
                sourceArray[length] = maybeSourceBase;
                length = nextLength;
            }
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            // Errors raised while iterating the sources go to the observer after onSubscribe, so
            // it is always called first.
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onError(e);
            return;
        }
        // With no sources, the observer completes at once and zipper is never called.
        if (length == 0) {
            observer.onSubscribe(EmptyComponent.INSTANCE);
            observer.onComplete();
            return;
        } else if (length == 1) {
            ((AbstractMaybe) sourceArray[0]).subscribe(new MapObserver(observer, new ZipperMapper()));
            return;
        } else {
            ZipCoordinator coordinator = new ZipCoordinator(observer, length, this.zipper);
            // The observer receives the coordinator before any source is subscribed, and
            // subscribing stops once the coordinator is disposed.
            observer.onSubscribe(coordinator);
            for (int i = 0; i < length; i += 1) {
                if (coordinator.isDisposed()) {
                    return;
                }
                ((AbstractMaybe) sourceArray[i]).subscribe(coordinator.observers[i]);
            }
            return;
        }
    }

    /**
     * Calls zipper with a one-element array and rejects a null result with an exception.
     */
    public final class ZipperMapper implements ThrowingFunction<T, R> {
        @Override
        public final R apply(T t) throws IOException, NoSuchAlgorithmException {
            return Preconditions3.checkNotNull(ZipSourcesOperator.this.zipper.apply(new Object[]{t}), "The zipper returned a null value");
        }
    }
}
