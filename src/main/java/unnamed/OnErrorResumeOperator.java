/*
 * Operator that subscribes to the upstream and, through ResumeOnErrorObserver, resumes with the
 * publisher that nextSupplier builds from an upstream error. delayError is always false here.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OnErrorResumeOperator<T> extends SingleSource<T, T> {
    public final Function5<? super Throwable, ? extends Publisher<? extends T>> nextSupplier;
    public final boolean delayError;

    public OnErrorResumeOperator(Publisher<T> upstream, Function5<? super Throwable, ? extends Publisher<? extends T>> nextSupplier) {
        super(upstream);
        this.nextSupplier = nextSupplier;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        ResumeOnErrorObserver<T> parent = new ResumeOnErrorObserver<T>(observer, nextSupplier, delayError);

        // Downstream gets the parent's disposables before the upstream is subscribed, so it can
        // dispose before any event arrives.
        observer.onSubscribe(parent.disposables);

        source.subscribe(parent);
    }
}
