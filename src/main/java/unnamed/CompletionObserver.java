/*
 * Observes a completable side source for a MergeObserver and reports its terminal events through
 * that owner's downstream and shared error holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionObserver
extends AtomicReference<Disposable> implements CompletableObserver {


    public CompletionObserver(MergeObserver<?> owner) {
        super();

        this.owner = owner;
    }

    public final MergeObserver<?> owner;

    @Override
    public final void onSubscribe(Disposable d) {
        // Stores the subscription in this AtomicReference through DisposableHelper.setOnce.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onError(Throwable e) {
        MergeObserver<?> owner =
        this.owner;

        // The owner's upstream is disposed before the error is routed, so the main source stops
        // along with the failing side.
        DisposableHelper.dispose(owner.upstreamDisposable);

        RuntimeUtils.onError(owner.downstream, e, owner, owner.errors);
    }

    @Override
    public final void onComplete() {
        MergeObserver<?> owner =
        this.owner;

        // ready records that this side has finished; downstream completion is sent from here only
        // when the owner is already done.
        owner.ready = true;

        if (owner.done) {
            RuntimeUtils.onComplete(owner.downstream, owner, owner.errors);
        }
    }
}
