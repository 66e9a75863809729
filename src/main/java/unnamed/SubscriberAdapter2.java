/*
 * Bridges a single-value observer to an emitter: the subscription's disposable is handed over, a
 * success completes the emitter and discards the value, and errors pass through.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SubscriberAdapter2<T> implements SingleObserver<T> {
    public final Emitter subject;

    @Override
    public final void onSubscribe(Disposable d) {
        subject.setDisposable(d);
    }

    @Override
    public final void onSuccess(T t) {
        this.subject.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.subject.onError(e);
    }

    public SubscriberAdapter2(Emitter subject) {
        this.subject = subject;
    }
}
