/*
 * A completable subscribe step that ties the owner's disposables to the emitter and then passes
 * the lens cache to the owner. Disposing the emitter covers both the s80 action and the disposable
 * from owner.d.d().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceSubscriber2 implements CompletableOnSubscribe {
    public final v80 owner;
    public final LensCache lensCache;

    public SourceSubscriber2(v80 owner, LensCache lensCache) {
        this.owner = owner;
        this.lensCache = lensCache;
    }

    @Override
    public final void a(CompletableEmitter emitter) {
        // Both disposables go to the emitter as one DisposableCollection before owner.a.b runs.
        DisposableResource actionDisposable = PreconditionShortcuts.a(new s80(this));
        DisposableResource disposable = owner.d.d();
        // The same disposable is also passed to DisposableFieldHelper.a together with owner.b.a,
        // before the emitter gets its collection.
        DisposableFieldHelper.a(owner.b.a, disposable);

        DisposableFieldHelper.a((AtomicReference) (wo6) emitter, new DisposableCollection(new DisposableResource[]{
                actionDisposable,
                disposable
        }));

        owner.a.b(yl.b(lensCache));
    }
}
