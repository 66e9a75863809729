/*
 * On subscribe, attaches the session owner through the session's source factory. The returned
 * Disposable is stored in the observer, which must be a Subscriber4 that is also an
 * AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LensAttachSubscriber implements Loader {
    public final AudioSession source;

    @Override
    public final void subscribe(Observer5 observer) {
        AudioSession session = this.source;
        // requireNonNullState rejects a null Disposable from attach.
        Disposable disposable = LensesUtils.requireNonNullState(session.sourceFactory.attach(session.owner));
        DisposableHelper.set((AtomicReference)(Subscriber4)observer, disposable);
    }

    public LensAttachSubscriber(AudioSession source) {
        this.source = source;
    }
}
