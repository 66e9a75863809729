/*
 * Subscribes a UserInputConsumer built from this action and the observer to the upstream
 * publisher, then passes the disposable to DisposableHelper.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeAction<T> implements AsyncAction<UnitValue> {
    public final ComponentProvider scheduler;
    public final InputProcessor upstream;

    @Override
    public final void run(TypedObserver<UnitValue> observer) {
        Disposable disposable = LensesUtils.requireNonNullState(this.upstream.publisher.subscribeTo(new UserInputConsumer<>(this, observer)));
        // The observer must be an AtomicEmitter; otherwise the cast fails after the subscription
        // has already been made.
        AtomicEmitter emitter = (AtomicEmitter) observer;
        DisposableHelper.a((AtomicReference) emitter, disposable);
    }

    public SubscribeAction(InputProcessor upstream, ComponentProvider scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }
}
