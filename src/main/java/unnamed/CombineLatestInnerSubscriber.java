/*
 * The subscriber for one source of a combine-latest parent: it requests prefetch items up front,
 * passes each item and its completion to the parent tagged with its index, and puts errors into
 * the parent's shared error holder m.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestInnerSubscriber<T> extends AtomicReference<ReactiveSubscription> implements CompliantSubscriber<T> {
    public final CombineLatestParent<T, ?> parent;
    public final int index;
    public final int prefetch;
    public final int limit;
    public int produced;

    @Override
    public final void a(Throwable e) {
        CombineLatestParent<T, ?> parentRef = this.parent;
        int idx = this.index;
        // When the error is added to m, flag f chooses between running b, setting l and running a
        // on the parent, or only b for this index; otherwise the error goes to
        // PreconditionShortcuts.c.
        if (ExceptionAccumulator.a(parentRef.m, e)) {
            if (!parentRef.f) {
                parentRef.b();
                parentRef.l = true;
                parentRef.a();
            } else {
                parentRef.b(idx);
            }

        } else {
            PreconditionShortcuts.c(e);
        }
    }

    @Override
    public final void a(ReactiveSubscription s) {
        long request = (long) this.prefetch;
        // The first request is made only when the subscription was stored in this reference.
        if (AtomicSubscriptionHelper.a(this, s)) {
            s.a(request);
        }

    }

    public CombineLatestInnerSubscriber(CombineLatestParent<T, ?> parent, int index, int prefetch) {
        this.parent = parent;
        this.index = index;
        this.prefetch = prefetch;
        // limit is prefetch minus a quarter, rounded down: prefetch 128 gives 128 - 32 = 96.
        this.limit = prefetch - (prefetch >> 2);
    }

    public final void replenish() {
        int i = this.produced + 1;
        // Every limit items, the same number is requested again, so demand stays near prefetch;
        // with limit 96 the 96th call requests 96 and resets the count.
        if (i == this.limit) {
            this.produced = 0;
            this.get().a((long) i);
        } else {
            this.produced = i;
        }

    }

    @Override
    public final void b() {
        this.parent.b(this.index);
    }

    @Override
    public final void b(T v) {
        this.parent.a(this.index, v);
    }
}
