/*
 * Inner observer for one mapped source of a SwitchMapSubscriber. A success is stored in the
 * volatile value, after which the parent drains. Errors and completion count only while this is
 * still the parent's current inner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber2<R> extends AtomicReference<Disposable> implements ResultObserver3<R> {

    public volatile R value;

    public final SwitchMapSubscriber<?, R> parent;


    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }


    @Override
    public final void onSuccess(R value) {
        this.value = value;
        this.parent.drain();
    }


    @Override
    public final void onError(Throwable e) {
        SwitchMapSubscriber<?, R> p = this.parent;
        // compareAndSet fails once another inner has replaced this one, and the error then goes to
        // onUndeliverable.
        if (p.current.compareAndSet(this, null) && ExceptionHelper.addThrowable(p.errors, e)) {
            // Without delayErrors, the upstream and all inners are cancelled at once.
            if (!p.delayErrors) {
                p.upstream.cancel();
                p.cancelInners();
            }
            p.drain();
            return;
        }
        Preconditions2.onUndeliverable(e);
    }


    @Override
    public final void onComplete() {
        SwitchMapSubscriber<?, R> p = this.parent;
        if (p.current.compareAndSet(this, null)) {
            p.drain();
        }
    }

    public InnerSubscriber2(SwitchMapSubscriber<?, R> parent) {
        this.parent = parent;
    }
}
