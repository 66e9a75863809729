/*
 * On each subscription to a live emitter, calls the factory, installs the Disposable it returns on
 * the emitter, then emits the stored value if it is non-null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class LazyValueSubscriber<T> implements AsyncAction<T> {
    public final ResultSupplier factory;
    public final Object value;

    @Override
    public final void run(TypedObserver<T> typedObserver) {
        // The cast requires the observer passed in to be a CreateEmitter; any other type throws
        // ClassCastException.
        CreateEmitter<T> emitter = (CreateEmitter<T>) typedObserver;
        if (!emitter.isDisposed()) {
            Disposables.set((AtomicReference) emitter, (Disposable) this.factory.invoke());
            Object value = this.value;
            if (value != null) {
                emitter.onNext((T) value);
            }
        }
    }

    public LazyValueSubscriber(ResultSupplier resultSupplier) {
        this.factory = resultSupplier;
        this.value = null;
    }
}
