/*
 * A Completable that, on each subscription, hands the observer an empty disposable and then
 * signals completion, emitting nothing else.
 */
package unnamed;

/** Completes at once. */
public final class EmptyLensValue extends Completable {
    public static final EmptyLensValue INSTANCE = new EmptyLensValue();

    @Override
    public final void subscribeActual(com.belrorix.camerakit.internal.Emitter observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
