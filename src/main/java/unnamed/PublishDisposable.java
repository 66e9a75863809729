/*
 * Ties one observer to the parent it joined. The reference holds that parent until f swaps in the
 * observer itself, which marks it disposed and removes it from a PublishObserver or
 * PublishSubject2 parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** One observer of a published source; holds its connection until disposed. */
public final class PublishDisposable<T> extends AtomicReference<Object> implements DisposableResource {
    public final SourceObserver<? super T> a;

    public PublishDisposable(SourceObserver<? super T> a, Object parent) {
        this.a = a;
        lazySet(parent);
    }

    @Override
    public final void f() {
        // getAndSet makes removal happen once: a second call reads back this, which matches
        // neither parent type.
        Object parent = getAndSet(this);
        if (parent instanceof PublishObserver) {
            ((PublishObserver<T>) parent).a(this);
        } else if (parent instanceof PublishSubject2) {
            ((PublishSubject2<T>) parent).remove(this);
        }
    }

    @Override
    public final boolean g() {
        return get() == this;
    }
}
