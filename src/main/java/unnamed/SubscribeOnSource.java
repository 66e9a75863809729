/*
 * Sets up a single-result source that first checks whether the emitter is already disposed. If
 * not, it resolves a manager through ComponentGraph with owner.context and a CheckedSetLambda
 * bound to this emitter, then passes the returned value to DisposableHelper.a together with the
 * emitter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSource<T> implements SingleOnSubscribe<KotlinUnit> {
    public final OwnerType owner;
    public final Object scheduler;

    @Override
    public final void subscribe(SingleEmitter<KotlinUnit> observer) {
        // The emitter must be a SuccessEmitter that is also an AtomicReference; any other type
        // throws ClassCastException here or at the cast below.
        SuccessEmitter<KotlinUnit> parentWrapper = (SuccessEmitter) observer;
        if (parentWrapper.isDisposed()) {
            // A disposed emitter gets no work, so nothing is resolved for it.
            return;
        }
        DisposableHelper.a((AtomicReference) parentWrapper, ComponentGraph.resolveManager(this.owner.context, new CheckedSetLambda(this, parentWrapper)));
    }

    public SubscribeOnSource(OwnerType owner, Object scheduler) {
        super();
        this.owner = owner;
        this.scheduler = scheduler;
    }

}
