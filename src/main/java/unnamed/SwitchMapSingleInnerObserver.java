package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The inner observer of a switch-map: the latest value of the current inner source. */
public final class SwitchMapSingleInnerObserver<R> extends AtomicReference<DisposableResource> implements RxSingleObserver<R> {
    public final Object a;
    public volatile R b;

    public SwitchMapSingleInnerObserver(Object parent) {
        this.a = parent;
    }

    @Override
    public final void a(DisposableResource disposable) {
        DisposableFieldHelper.b(this, disposable);
    }

    /** Keeps the value as the latest one and lets the parent emit it. */
    @Override
    public final void a(R value) {
        this.b = value;
        ((SwitchMapSingleObserver<?, R>) this.a).drain();
    }

    /** An error of the current inner source ends the parent (at once, unless it delays errors). */
    @Override
    public final void a(Throwable error) {
        SwitchMapSingleObserver<?, R> parent = (SwitchMapSingleObserver<?, R>) this.a;
        if (parent.current.compareAndSet(this, null) && ExceptionAccumulator.a(parent.errors, error)) {
            if (!parent.delayErrors) {
                parent.upstream.f();
                parent.clearCurrent();
            }
            parent.drain();
        } else {
            Preconditions2.onError(error);
        }
    }
}
