/*
 * On each subscription, attaches two disposables to the emitter and then calls owner.a.b with yl.b
 * of the lens cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SourceSubscriber2 implements nk6 {
    public final v80 owner;
    public final ap3 lensCache;

    public SourceSubscriber2(v80 owner, ap3 lensCache) {
        this.owner = owner;
        this.lensCache = lensCache;
    }

    @Override
    public final void a(lk6 emitter) {
        am6 actionDisposable = ir4.a(new s80(this));
        am6 disposable = owner.d.d();
        // The disposable from owner.d.d() is also stored in owner.b.a through um6.a.
        um6.a(owner.b.a, disposable);

        // Both disposables are attached to the emitter, as one zl6, before owner.a.b is called.
        um6.a((AtomicReference) (wo6) emitter, new zl6(new am6[]{
                actionDisposable,
                disposable
        }));

        owner.a.b(yl.b(lensCache));
    }
}
