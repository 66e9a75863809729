/*
 * Bridges a Loader to a completable observer: the observer first receives the Subscriber4 emitter
 * through onSubscribe, and then the source subscribes with that emitter. An error thrown by the
 * source reaches the observer at most once.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SafeCreateCompletable extends CompletableSource {
    public final Loader source;

    public SafeCreateCompletable(Loader source) {
        super();
        this.source = source;
    }

    @Override
    public final void subscribeActual(Emitter observer) {
        Subscriber4 emitter = new Subscriber4(observer);
        observer.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
            return;
        }
        catch(Throwable error) {
            Preconditions2.throwIfFatal(error);
            Object current = emitter.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            Disposable previous;
            boolean delivered;
            // The error goes downstream only if this thread swaps in DISPOSED first. If the
            // emitter was already disposed, or another caller won the swap, it goes to
            // Preconditions2.onError. The previous resource is disposed after onError even if
            // onError throws.
            if(current != disposed && (previous = emitter.getAndSet(disposed)) != DisposableHelper.DISPOSED) {
                try {
                    emitter.downstream.onError(error);
                }
                finally {
                    if(previous != null) {
                        previous.dispose();
                    }
                }

                delivered = true;
            }
            else {
                delivered = false;
            }

            if(!delivered) {
                Preconditions2.onError(error);
            }
        }
    }
}
