/*
 * Feeds one source's value into a shared ZipCoordinator. Each observer writes only its own index
 * of the shared values array, and the coordinator's shared counter decides which arrival runs the
 * combiner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Observer of one zipped source; its value fills its slot of the coordinator's values, and the
 * last one to arrive applies the combiner. */
public final class ZipObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T> {
    public final ZipCoordinator<T, ?> parent;
    public final int index;

    public ZipObserver(ZipCoordinator<T, ?> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // setOnce keeps only the first disposable that this observer is given.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(T value) {
        ZipCoordinator parent = this.parent;
        parent.values[index] = value;
        // Only the call that takes the counter to zero combines, so the combiner sees every slot
        // already filled.
        if (parent.decrementAndGet() == 0) {
            Object result;
            try {
                // A null result from the combiner becomes an error sent downstream instead of a
                // value.
                result = Preconditions2.checkNotNull(parent.combiner.apply(parent.values), "The zipper returned a null value");
            } catch (Throwable e) {
                Preconditions2.throwIfFatal(e);
                parent.downstream.onError(e);
                return;
            }
            parent.downstream.onSuccess(result);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // The error goes to cancelFrom together with this observer's index.
        parent.cancelFrom(e, index);
    }
}
